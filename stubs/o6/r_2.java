package o6;

import app.core.Flag;

/** Stand-in for the ads SDK's flag configuration: its reader returns each flag's value. */
public final class r_2 {
    public static final r_2 d = new r_2();
    public final Reader c = new Reader();

    public static final class Reader {
        public Object a(Flag flag) {
            return flag.e();
        }
    }
}
