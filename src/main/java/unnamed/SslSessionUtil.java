/*
 * Turns on TLS session ticket use for a given socket through Android's SSLSockets helper.
 */
package unnamed;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public abstract class SslSessionUtil
{
    public static void enableSessionTickets(SSLSocket sslSocket)
    {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }
}
