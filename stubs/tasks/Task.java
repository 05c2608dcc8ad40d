// Readable alias of Play Core's Task (n6.l_2 carries the behaviour).
package tasks;

public class Task<T> extends n6.l_2<T> {
    public void setResult(T result) { complete(result, null); }

    public Task<T> addOnCompleteListener(n6.a_2 listener) { a(listener); return this; }
}
