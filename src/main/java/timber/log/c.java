package timber.log;

import java.util.ArrayList;

public abstract class c {

    /**
     * Shared instance whose every call goes to all trees in c.
     */
    public static final a a = new a();
    public static final ArrayList b = new ArrayList();
    // Trees that a forwards every call to.
    public static volatile b[] c = new b[0];

}
