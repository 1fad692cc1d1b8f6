/*
 * Receives UDP datagrams on the host and port of a request's URI and hands their bytes out through
 * read. open binds a socket and joins the group for a multicast address, and close leaves the
 * group and releases the socket. read copies one received packet across as many calls as needed
 * before it receives the next one, and transfer notifications go out on open, for each packet and
 * on close.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.util.Objects;

public final class UdpDataSource
extends AbstractDataSource {
    public InetAddress address;
    public boolean opened;
    public final DatagramPacket packet;
    public final byte[] packetBuffer;
    public int packetRemaining;
    public MulticastSocket multicastSocket;
    public DatagramSocket socket;
    public Uri uri;

    public UdpDataSource() {
        super(true);
        // Datagrams are received into this 2000-byte buffer, and DatagramPacket cuts a longer
        // datagram to 2000 bytes.
        this.packetBuffer = new byte[2000];
        this.packet = new DatagramPacket(this.packetBuffer, 0, 2000);
    }

    @Override
    public final long open(DataRequest request) throws UdpSourceException {
        this.uri = request.uri;
        String host = this.uri.getHost();
        // A URI without a host throws NullPointerException before any transfer notification is
        // sent.
        Objects.requireNonNull(host);
        int n = this.uri.getPort();
        this.notifyTransferInitializing();
        try {
            this.address = InetAddress.getByName(host);
            InetSocketAddress socketAddress = new InetSocketAddress(this.address, n);
            // For a multicast address the socket is a MulticastSocket that joins the group, and
            // socket also points to it, so read uses one path for both cases.
            if (this.address.isMulticastAddress()) {
                this.multicastSocket = new MulticastSocket(socketAddress);
                this.multicastSocket.joinGroup(this.address);
                this.socket = this.multicastSocket;
            } else {
                this.socket = new DatagramSocket(socketAddress);
            }
            // Each receive blocks for at most 8000 ms, after which read throws UdpSourceException
            // 2002.
            this.socket.setSoTimeout(8000);
        }
        catch (SecurityException securityException) {
            throw new UdpSourceException(2006, securityException);
        }
        catch (IOException iOException) {
            throw new UdpSourceException(2001, iOException);
        }
        this.opened = true;
        this.notifyTransferStarted(request);
        return -1L;
    }

    @Override
    public final void close() {
        this.uri = null;
        MulticastSocket multicastSocket = this.multicastSocket;
        if (multicastSocket != null) {
            try {
                // A failure to leave the group is ignored, so the socket is still closed.
                multicastSocket.leaveGroup(Objects.requireNonNull(this.address));
            }
            catch (IOException iOException) {}
            this.multicastSocket = null;
        }
        DatagramSocket socket = this.socket;
        if (socket != null) {
            socket.close();
            this.socket = null;
        }
        this.address = null;
        this.packetRemaining = 0;
        // The ended notification is sent only after a successful open, and only once even if close
        // is called again.
        if (this.opened) {
            this.opened = false;
            this.notifyTransferEnded();
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws UdpSourceException {
        if (length == 0) {
            return 0;
        }
        if (this.packetRemaining == 0) {
            try {
                Objects.requireNonNull(this.socket).receive(this.packet);
            }
            catch (SocketTimeoutException socketTimeoutException) {
                throw new UdpSourceException(2002, socketTimeoutException);
            }
            catch (IOException iOException) {
                throw new UdpSourceException(2001, iOException);
            }
            int n3 = this.packet.getLength();
            this.packetRemaining = n3;
            this.notifyBytesTransferred(n3);
        }
        int n4 = this.packet.getLength();
        int n5 = this.packetRemaining;
        int n6 = Math.min(n5, length);
        // For example, a 1500-byte packet read with length 1000 copies bytes 0..999 and leaves
        // 500; the next call starts at 1500 - 500 = 1000 and copies 500; the call after that
        // receives a new packet.
        int packetOffset = n4 - n5;
        System.arraycopy(this.packetBuffer, packetOffset, buffer, offset, n6);
        this.packetRemaining -= n6;
        return n6;
    }
}
