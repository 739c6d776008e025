/*
 * Stand-in for the support library's activity base class, which the app names by its shrunk
 * name. It is a plain framework Activity.
 */
package android.support.v7.a;

import android.app.Activity;

public class u extends Activity {
}
