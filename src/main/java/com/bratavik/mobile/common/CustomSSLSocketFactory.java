/*
 * Wraps another SSLSocketFactory and restricts every socket it hands out to TLSv1.2. Each
 * createSocket overload passes its arguments straight to the delegate, casts the result to
 * SSLSocket and replaces the enabled protocol list with that single entry before returning it.
 * Cipher suite queries are answered by the delegate unchanged.
 */
package com.bratavik.mobile.common;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class CustomSSLSocketFactory extends SSLSocketFactory{

    /**
     * Does the actual socket creation; it must not be null, since every method calls it.
     */
    SSLSocketFactory delegate;

    public CustomSSLSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }


    @Override
    public Socket createSocket(String host, int port)
            throws IOException {
        // The cast assumes the delegate returns an SSLSocket; anything else throws
        // ClassCastException.
        SSLSocket s = (SSLSocket) delegate.createSocket(host, port);
        // Set before any handshake, this limits the connection to TLSv1.2; if the provider does
        // not support that name, setEnabledProtocols throws IllegalArgumentException.
        s.setEnabledProtocols(new String[] {"TLSv1.2"});
        return s;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost,
                               int localPort)
            throws IOException {
        SSLSocket s = (SSLSocket) delegate.createSocket(host, port, localHost,
                localPort);
        s.setEnabledProtocols(new String[] {"TLSv1.2"});
        return s;
    }

    @Override
    public Socket createSocket(InetAddress host, int port)
            throws IOException {
        SSLSocket s = (SSLSocket) delegate.createSocket(host, port);
        s.setEnabledProtocols(new String[] {"TLSv1.2"});
        return s;
    }

    @Override
    public Socket createSocket(InetAddress address, int port,
                               InetAddress localAddress, int localPort) throws IOException {
        SSLSocket s = (SSLSocket) delegate.createSocket(address, port,
                localAddress, localPort);
        s.setEnabledProtocols(new String[] {"TLSv1.2"});
        return s;
    }

    /**
     * Layers TLS over an already connected socket s; with autoClose true, closing the returned
     * socket also closes s.
     */
    @Override
    public SSLSocket createSocket(Socket s, String host, int port,
                                  boolean autoClose)
            throws IOException {
        SSLSocket ss = (SSLSocket) delegate.createSocket(s, host, port,
                autoClose);
        ss.setEnabledProtocols(new String[] {"TLSv1.2"});
        return ss;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }


}
