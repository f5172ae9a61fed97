package me.gardavo.venus.base.http_v2.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

/** Host lookup of the HTTP clients: the system resolver, with the host name trimmed. */
public class DnsResolver implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (hostname == null || hostname.trim().isEmpty()) {
            throw new UnknownHostException("empty host");
        }
        return Dns.SYSTEM.lookup(hostname.trim());
    }
}
