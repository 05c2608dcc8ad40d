// Readable alias of Play Core's AppUpdateInfo (c6.a_2); the class every update info is made as.
package appupdate;

public class UpdateInfo extends c6.a_2 {
    public final int availability;

    public UpdateInfo(int availability) { super(availability); this.availability = availability; }
}
