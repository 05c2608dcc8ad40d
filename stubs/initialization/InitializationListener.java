// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener (alias of q3.c_2).
package initialization;

public interface InitializationListener extends q3.c_2 {
    void logAdapterStatuses(InitializationStatus status);

    @Override
    default void a(q3.b_2 status) {
        logAdapterStatuses((InitializationStatus) status);
    }
}
