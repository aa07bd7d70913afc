/*
 * Adds social sharing to activities: it opens a share board, turns a board tap into either a link
 * share or a generated image share, and reports errors through toasts and log entries.
 * openShareBoard and openShareBoardForContent each store a ShareClickHandler and open the board. A
 * tap goes through ShareClickHandler.onclick, which for Twitter first runs authorization and comes
 * back through authListener, and then calls doShare. doShare builds tracking parameters and either
 * posts a UMWeb link (direct mode) or gets an image file from buildShareImage or getStockShareUrl
 * and posts it through shareImageFile. onActivityResult and onDestroy pass lifecycle events on to
 * the share SDK.
 */
package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.base.develop.utils.other.LogUtils;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.ShareParam;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.MessageUtil;
import com.ixsaren.jcstock.common.UrlUtils;
import com.ixsaren.jcstock.common.share.JcBaseShareContent;
import com.ixsaren.jcstock.common.share.JcShareParams;
import com.ixsaren.jcstock.common.share.QrCodeGenerator;
import com.ixsaren.jcstock.common.share.ShareUtils;
import com.ixsaren.jcstock.module.stock.StockViewNewActivity;
import com.ixsaren.jcstock.ui.news.NewsListActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.wenming.library.save.imp.LogWriter;

import java.io.File;
import java.util.Map;

public class JCBaseShareActivity extends JCFragmentActivity {
    /** Cleared by screens that set their own full layout instead of the shared one. */
    protected boolean useBaseLayout = true;
    /**
     * Share type codes, matched against the type argument of openShareBoard and against
     * JcBaseShareContent.getShareType in doShare, where the news case is compared with the literal
     * 0, the value of shareTypeNews.
     */
    protected final int shareTypeNews = 0;
    protected final int shareTypeLink = 1;
    protected final int shareTypeImage = 2;
    /**
     * Platforms shown on the share board, in this order.
     */
    protected final SHARE_MEDIA[] platforms = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.TWITTER};
    protected ShareAction shareAction;
    /**
     * Callback used by every share posted from this class; success and cancel do nothing, while an
     * error shows a toast and writes a log line.
     */
    protected UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable throwable) {
            Toast.makeText(JCBaseShareActivity.this, media + " \u5206\u4eab\u5931\u8d25", Toast.LENGTH_SHORT).show();
            // throwable is null when the share image file could not be built
            LogWriter.writeLog("", "", "UmengShare===" + media.toString() + "==" + (throwable != null ? throwable.getMessage() : null), "");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };
    /**
     * Handler of the most recently opened board; authListener replays its tap after Twitter
     * authorization, so a board must be opened before authorization completes.
     */
    private ShareClickHandler clickHandler;
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Only Twitter goes through authorization here; on success the board tap is replayed,
            // and because the platform is now authorized, onclick goes straight to doShare.
            if (SHARE_MEDIA.TWITTER == platform) {
                clickHandler.onclick(platform.toSnsPlatform(), platform);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(JCBaseShareActivity.this, "\u5931\u8d25\uff1a" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(JCBaseShareActivity.this, "\u53d6\u6d88\u4e86", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * 分享图片文件到插件
     */
    private void shareImageFile(ShareAction shareAction, SHARE_MEDIA share_media, String filePath) {
        // new File throws NullPointerException for a null path, so a null filePath from doShare
        // reaches the catch and is reported as a share error with a null throwable.
        try {
            File file = new File(filePath);
            UMImage image = new UMImage(this, file);           //本地文件
            // The same local file serves as both the shared image and its own thumbnail.
            UMImage thumb = new UMImage(this, file);
            image.setThumb(thumb);
            shareAction.withMedia(image).setPlatform(share_media).setCallback(shareListener).share();
        } catch (NullPointerException e) {
            LogUtils.logDebug("share failed shareFilePath---filePath is null");
            shareListener.onError(share_media, null);
        }
    }

    /**
     * Shares a rendered image when isDirect is false or a web link when it is true. In image mode
     * the tracking params carry the user's share url, a per-platform media label and the font
     * name. The stock screen supplies its file through getStockShareUrl, while the main and news
     * list screens render a NewsThumbnail with hmcu 7_24. Any other screen or content leaves
     * filePath null.
     */
    private void doShare(boolean isDirect, SHARE_MEDIA platform, String text, Object contentObj, String stockUri) {
        ShareAction shareAction = new ShareAction(JCBaseShareActivity.this);
        if (!isDirect) {
            String filePath = null;
            JcShareParams shareParams = new JcShareParams();
            // Sina also gets the plain text alongside the image.
            if (SHARE_MEDIA.SINA == platform)
                shareAction.withText(text);
            shareParams.setShare(ShareUtils.buildShareUrl("" + AppSession.getInstance().getUserId()));
            shareParams.setHmsr(ShareUtils.getMediaLabel(platform));
            shareParams.setFontName(UrlUtils.getFontName());
            if (this instanceof StockViewNewActivity) filePath = getStockShareUrl(shareParams, stockUri);
            else if ((this instanceof MainActivity || this instanceof NewsListActivity) && contentObj instanceof NewsThumbnail) {
                shareParams.setHmcu("7_24");
                filePath = buildShareImage(shareParams, (NewsThumbnail) contentObj);
            }
            shareImageFile(shareAction, platform, filePath);
        } else {
            // Direct mode needs a JcBaseShareContent; any other content drops the tap without
            // sharing.
            if (!(contentObj instanceof JcBaseShareContent)) return;
            JcBaseShareContent content = (JcBaseShareContent) contentObj;
            JcShareParams params = content.getShareParams();
            // The media label is set per platform, so the same content yields a differently
            // tracked url on each platform.
            params.setHmsr(ShareUtils.getMediaLabel(platform));
            // For news on Sina the title becomes the old title in book-title brackets followed by
            // the url, so title A and url U give 《A》U.
            if (content.getShareType() == 0) {
                String url = ShareUtils.appendParamsToUrl(content.getUrl(), params);
                content.setUrl(url);
                if (SHARE_MEDIA.SINA == platform)
                    content.setTitle("《" + content.getTitle() + "》" + url);

            } else if (shareTypeLink == content.getShareType()) {
                String url = ShareUtils.appendParamsToUrl(content.getUrl(), params);
                content.setUrl(url);
                if (SHARE_MEDIA.SINA == platform)
                    content.setTitle(text + url);
            }

            // Image-type content skips both branches and is posted with its url unchanged.
            UMWeb shareWeb = new UMWeb(content.getUrl());
            shareWeb.setTitle(content.getTitle());//标题
            shareWeb.setThumb(content.getUmImage());  //缩略图
            shareWeb.setDescription(content.getContent());//描述
            shareAction.withMedia(shareWeb).setPlatform(platform).setCallback(shareListener).share();
        }

    }


    /**
     * 分享网页到插件
     *
     * @param shareBean
     */
    public void shareWebToPlatform(ShareParam shareBean) {
        // Posts a link card straight to one platform without the board, always with the app's
        // square icon as the thumbnail. Only the exact strings WEIXIN, QQ and SINA select a
        // platform.
        UMWeb shareWeb = new UMWeb(shareBean.getUrl());
        shareWeb.setTitle(shareBean.getTitle());//标题
        shareWeb.setDescription(shareBean.getDetail());//描述
        Bitmap nativebitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_square);
        shareWeb.setThumb(new UMImage(this, nativebitmap));
        SHARE_MEDIA shareMedia = null;
        switch (shareBean.getPlatform()) {
            case "WEIXIN":
                shareMedia = SHARE_MEDIA.WEIXIN;
                break;
            case "QQ":
                shareMedia = SHARE_MEDIA.QQ;
                break;
            case "SINA":
                shareMedia = SHARE_MEDIA.SINA;
                break;
        }
        new ShareAction(JCBaseShareActivity.this).withMedia(shareWeb).setPlatform(shareMedia).setCallback(shareListener).share();
    }

    /**
     * 打开分享面板
     *
     * @param shareTitle
     * @param shareContent
     * @param url
     * @param picture
     */
    public void openShareBoard(String shareTitle, String shareContent, String url, UMImage picture, int type) {
        // Image type only attaches the content text to the picture and leaves shareContentObject
        // unfilled; news and link types fill it, with hmcu set to news or to a path segment taken
        // from the url.
        JcShareParams shareParams = new JcShareParams();
        JcBaseShareContent shareContentObject = new JcBaseShareContent();
        if (shareTypeImage == type) {
            picture.mText = shareContent;
        } else {
            if (type == shareTypeNews) {
                shareParams.setHmcu("news");
            } else {
                shareParams.setHmcu(ShareUtils.extractPathSegment(url));
            }
            shareContentObject.setContent(shareContent);
            shareContentObject.setShareType(type);
            shareContentObject.setShareParams(shareParams);
            shareContentObject.setTitle(shareTitle);
            shareContentObject.setUmImage(picture);
            shareContentObject.setUrl(url);
        }
        // Direct mode with null text and stockUri; the picture is also attached to the board's own
        // action.
        clickHandler = new ShareClickHandler(null, shareContentObject, true, null);
        shareAction = new ShareAction(this).setDisplayList(platforms).
                setCallback(shareListener).setShareboardclickCallback(clickHandler).withMedia(picture);
        shareAction.open();
    }

    /**
     * Opens the share board for stock and news image shares
     */
    public void openShareBoardForContent(String text, Object content, String stockUri) {
        // Non-direct mode, so a tap renders an image in doShare instead of sending the content as
        // a link.
        clickHandler = new ShareClickHandler(text, content, false, stockUri);
        shareAction = new ShareAction(this).setDisplayList(platforms).setCallback(shareListener)
                .setShareboardclickCallback(clickHandler);
        shareAction.open();
    }

    /**
     * This version returns null, so a stock image share is reported as an error by shareImageFile.
     */
    public String getStockShareUrl(JcShareParams shareParams, String stockUri) {
        return null;
    }

    public String getShareUrl(JcShareParams shareParams) {
        return null;
    }

    /**
     * Renders the news card off-screen to a PNG named by timestamp and returns its path. It
     * returns null when the thumbnail is null, when the drawing cache is null, or when saving
     * fails, and only the last case shows a toast.
     */
    public String buildShareImage(JcShareParams shareParams, NewsThumbnail newsThumnail) {
        if (newsThumnail == null) return null;
        String imageName = ShareUtils.createTimestampName();
        @SuppressLint("InflateParams") View shareImageView = LayoutInflater.from(this).inflate(R.layout.layout_time_line_share, null);
        TextView tvTitle = shareImageView.findViewById(R.id.tv_news_content);
        TextView tvTime = shareImageView.findViewById(R.id.tv_timeline_time);
        // Only the first show tag decorates the summary; without tags the summary is shown as
        // plain text.
        if (newsThumnail.getOther_info() != null && newsThumnail.getOther_info().getShow_tags() != null
                && newsThumnail.getOther_info().getShow_tags().size() > 0) {
            ShareUtils.setTaggedText(this, tvTitle, newsThumnail.getOther_info().getShow_tags().get(0), newsThumnail.getSummary());
        } else tvTitle.setText(newsThumnail.getSummary());
        tvTime.setText(AppUtils.formatDateTime(newsThumnail.getNews_time()));
        ImageView ivQrcode = shareImageView.findViewById(R.id.iv_qrcode);
        // The QR code encodes the download page url plus the same tracking params, drawn 70dp wide
        // with the launcher icon overlaid.
        String codeZjDownLoad = ShareUtils.appendParamsToUrl("https://apph5.example/mining_fe/zjDownLoad", shareParams);
        Bitmap bit = QrCodeGenerator.createQrCodeWithLogoSized(codeZjDownLoad, DensityUtils.dpToPx(this, 70.0F),
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
        ivQrcode.setImageBitmap(bit);
        // Enabled before measuring and layout so that getDrawingCache below can return a bitmap of
        // the laid-out view.
        shareImageView.setDrawingCacheEnabled(true);
        int imageViewWidth = GlobalState.getVersionCode(this, true);
        // Exact width with unbounded height, so the image height follows the length of the
        // content.
        shareImageView.measure(View.MeasureSpec.makeMeasureSpec(imageViewWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        shareImageView.layout(0, 0, shareImageView.getMeasuredWidth(), shareImageView.getMeasuredHeight());
        Bitmap bitmap = shareImageView.getDrawingCache();
        if (bitmap == null) return null;
        boolean save2File = ShareUtils.saveBitmapAsPng(bitmap, ShareUtils.getImagePath(imageName));
        if (save2File) {
            // The path is rebuilt from the same imageName, so it points at the file just saved.
            return ShareUtils.getImagePath(imageName);
        } else MessageUtil.showShortToast(this, "SHARING FAILED!");
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to the share SDK only once the privacy policy has been accepted.
        if (AppSession.getInstance().isPrivacyPolicyAccepted()) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK resources held for this activity after the superclass teardown.
        UMShareAPI.get(this).release();
    }

    class ShareClickHandler implements ShareBoardlistener {
        String text;
        Object content;
        boolean isDirect;
        String extra;

        ShareClickHandler(String text, Object content, boolean isDirect, String stockUri) {
            // Null or empty text is stored as an empty string, so the concatenations in doShare
            // never insert the word null.
            this.text = TextUtils.isEmpty(text) ? "" : text;
            this.isDirect = isDirect;
            this.content = content;
            this.extra = stockUri;
        }

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA platform) {
            // A tap on Twitter while it is not authorized starts authorization instead of sharing;
            // authListener replays the tap on success, while failure or cancel only show a toast.
            if (SHARE_MEDIA.TWITTER == platform && !UMShareAPI.get(JCBaseShareActivity.this).isAuthorize(JCBaseShareActivity.this, platform)) {
                UMShareAPI.get(JCBaseShareActivity.this).doOauthVerify(JCBaseShareActivity.this, platform, authListener);
            } else {
                doShare(isDirect, platform, text, content, extra);
            }
        }
    }

}
