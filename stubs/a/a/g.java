package a.a;

import java.net.InetAddress;

import javax.jmdns.ServiceInfo;

/**
 * Stand-in for the mDNS library's service info, handed on to org.jmdns's ServiceInfo.
 */
public class g {
    private final ServiceInfo info;

    g(ServiceInfo info) {
        this.info = info;
    }

    /** A TXT property. */
    public String a(String property) {
        return info.getPropertyString(property);
    }

    /** Type. */
    public String b() {
        return info.getType();
    }

    /** Name. */
    public String c() {
        return info.getName();
    }

    /** Server host. */
    public String d() {
        return info.getServer();
    }

    public InetAddress[] f() {
        return info.getInetAddresses();
    }

    /** Port. */
    public int i() {
        return info.getPort();
    }

    /** TXT bytes. */
    public byte[] l() {
        return info.getTextBytes();
    }

    /** TXT as text. */
    public String m() {
        return info.getNiceTextString();
    }

    /** Domain. */
    public String o() {
        return info.getDomain();
    }
}
