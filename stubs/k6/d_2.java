// Stand-in for Play Core's ReviewManager implementation: a = its review service.
package k6;

public class d_2 extends review.ReviewManager {
    public final h_2 a;

    public d_2(h_2 service) { a = service; }
}
