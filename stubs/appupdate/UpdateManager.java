// Readable alias of Play Core's AppUpdateManager (c6.b_2 carries the behaviour).
package appupdate;

public class UpdateManager extends c6.b_2 {
    public tasks.ResultTask<c6.a_2> requestUpdateInfo() { return a(); }
}
