// Stand-in for MPAndroidChart's ChartData / BarData (core of the chart-data concept): the data set shown.
package x2;

public class a_2 {
    public final b_2 set;

    public a_2(b_2 set) { this.set = set; }
}
