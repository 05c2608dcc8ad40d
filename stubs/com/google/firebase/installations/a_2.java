// Stand-in for FirebaseInstallations (types only; its refresh is never run here): m = its lock.
package com.google.firebase.installations;

public class a_2 {
    public static final Object m = new Object();

    public void b(boolean forceRefresh) { }
}
