// Stand-in for Remote Config's activate continuation: TRUE when both config tasks succeeded.
package g7;

public final class b_2 implements z4.a_2 {
    private final z4.i_2 fetched, active;

    public b_2(com.google.firebase.remoteconfig.a_2 config, z4.i_2 fetched, z4.i_2 active) {
        this.fetched = fetched;
        this.active = active;
    }

    public Object d(z4.i_2 task) { return fetched.m() && active.m(); }
}
