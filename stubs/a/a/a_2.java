package a.a;

import java.io.IOException;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;

/**
 * Stand-in for the mDNS library's JmDNS, handed on to org.jmdns. It binds to the loopback
 * address, so that multicast never leaves this machine.
 */
public class a_2 {
    private final JmDNS jmdns;
    private final Map<i, ServiceListener> listeners = new HashMap<i, ServiceListener>();

    private a_2(JmDNS jmdns) {
        this.jmdns = jmdns;
    }

    public static a_2 a() throws IOException {
        return new a_2(JmDNS.create(InetAddress.getLoopbackAddress()));
    }

    /** Add a service listener. */
    public void a(String type, final i listener) {
        ServiceListener serviceListener = new ServiceListener() {
            @Override
            public void serviceAdded(ServiceEvent event) {
                listener.a(new f(event));
            }

            @Override
            public void serviceResolved(ServiceEvent event) {
                listener.b(new f(event));
            }

            @Override
            public void serviceRemoved(ServiceEvent event) {
                listener.c(new f(event));
            }
        };
        listeners.put(listener, serviceListener);
        jmdns.addServiceListener(type, serviceListener);
    }

    /** Remove a service listener. */
    public void b(String type, i listener) {
        ServiceListener serviceListener = listeners.remove(listener);
        if (serviceListener != null) {
            jmdns.removeServiceListener(type, serviceListener);
        }
    }

    /** Unregister all services. */
    public void b() {
        jmdns.unregisterAllServices();
    }

    public void close() throws IOException {
        jmdns.close();
    }

    /** Request the service's info. */
    public void a(String type, String name, long timeout) {
        jmdns.requestServiceInfo(type, name, timeout);
    }

    /** List the services of the type. */
    public g[] a(String type) {
        ServiceInfo[] infos = jmdns.list(type);
        g[] result = new g[infos.length];
        for (int n = 0; n < infos.length; n++) {
            result[n] = new g(infos[n]);
        }
        return result;
    }
}
