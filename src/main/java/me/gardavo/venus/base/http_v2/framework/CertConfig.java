package me.gardavo.venus.base.http_v2.framework;

/**
 * Certificates (PEM text) the HTTPS client trusts beside the system ones. None are pinned: the
 * API server replacement speaks plain HTTP on this machine.
 */
public final class CertConfig {
    public static final String[] CERTIFICATES = new String[0];

    private CertConfig() {
    }
}
