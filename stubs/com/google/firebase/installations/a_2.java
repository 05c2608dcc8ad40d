// Stand-in for FirebaseInstallations (types only; its refresh is never run here).
package com.google.firebase.installations;

public class a_2 {
    public void b(boolean forceRefresh) { }
}
