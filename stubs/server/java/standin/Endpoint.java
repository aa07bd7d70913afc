// Stand-in for the app's backend: one path's handler; returns the response_data (Jackson-serialisable).
package standin;

public interface Endpoint {
    Object handle(Call call) throws Exception;
}
