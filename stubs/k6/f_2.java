// Stand-in for Play Core's review-info request run over the review service; with no service it fails the task.
package k6;

public final class f_2 implements Runnable {
    private final n6.i_2<?> source;

    public f_2(h_2 service, n6.i_2 source, n6.i_2 sameSource) { this.source = source; }

    public void run() { source.a.complete(null, new d6.a_2(-1, 2)); }
}
