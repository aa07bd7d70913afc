package model;

/**
 * One page of the login boot banner: an image resource and its two prompt lines.
 */
public class BannerData {

    private final int imageRes;
    private final String prompt1;
    private final String prompt2;

    public BannerData(int imageRes, String prompt1, String prompt2) {
        this.imageRes = imageRes;
        this.prompt1 = prompt1;
        this.prompt2 = prompt2;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getPrompt1() {
        return prompt1;
    }

    public String getPrompt2() {
        return prompt2;
    }
}
