// Stand-in for the TopOn ad SDK (ad service not rebuilt): the shown ad's info.
package c.c.d.b;

public class a_2 {

    public final String placementId;

    public a_2(String placementId) {
        this.placementId = placementId;
    }
}
