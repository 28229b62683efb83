package a.a;

import javax.jmdns.ServiceEvent;

/**
 * Stand-in for the mDNS library's service event, handed on to org.jmdns's ServiceEvent.
 */
public class f {
    private final ServiceEvent event;

    f(ServiceEvent event) {
        this.event = event;
    }

    /** Type. */
    public String b() {
        return event.getType();
    }

    /** Name. */
    public String c() {
        return event.getName();
    }

    /** Info. */
    public g d() {
        return new g(event.getInfo());
    }
}
