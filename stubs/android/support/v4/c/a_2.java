// Stand-in for the support library's ContextCompat: a(Context, String) checks a permission, 0 when granted.
package android.support.v4.c;

import android.content.Context;

public class a_2 {

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
