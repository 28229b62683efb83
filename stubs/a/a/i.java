package a.a;

/**
 * Stand-in for the mDNS library's service listener, handed on to org.jmdns: a added, b resolved,
 * c removed.
 */
public interface i {
    void a(f event);

    void b(f event);

    void c(f event);
}
