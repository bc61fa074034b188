package unnamed;

import java.util.Map;

/**
 * A request for a URI with its data.
 */
public class Request {
    public final String uri;
    public final Map<String, String> data;

    public Request(String uri, Map<String, String> data) {
        this.uri = uri;
        this.data = data;
    }
}
