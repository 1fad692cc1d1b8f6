package unnamed;

import java.util.List;

/**
 * Stores the cookies of responses and supplies them to requests, per URL.
 */
public interface HttpCookieJar {
    void saveCookies(RequestUrl url, List cookies);

    List loadCookies(RequestUrl url);
}
