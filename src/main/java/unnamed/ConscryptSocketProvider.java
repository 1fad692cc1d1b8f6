/*
 * Hands out a ConscryptAdapter for SSL sockets that Conscrypt itself provides, only while
 * ConscryptAdapter reports support; create ignores the socket.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketProvider implements SocketProviderFactory {
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return ConscryptAdapter.isSupported && Conscrypt.isConscrypt(socket);
    }

    @Override
    public final PlatformSocketAdapter create(SSLSocket socket) {
        return new ConscryptAdapter();
    }
}
