// Stand-in for the TopOn ad SDK (ad service not rebuilt): a load error.
package c.c.d.b;

public class n {

    private final String code;
    private final String desc;

    public n(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "code[" + code + "],desc[" + desc + "]";
    }
}
