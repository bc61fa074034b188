/*
 * Builds a new Request from the given uri and data map.
 */
package unnamed;

import java.util.Map;

public class RequestFactory {
    public Request createRequest(String uri, Map<String, String> data) {
        return new Request(uri, data);
    }
}
