/*
 * Stand-in for the old support library's Fragment, which no build here has: arouter-api 1.5.2
 * (made before AndroidX) checks "instanceof android.support.v4.app.Fragment" on the fragment a
 * route returns, and the check needs the class to exist. The app's fragments are AndroidX ones,
 * so the check is false and the fragment is returned as it is; callers that route to a fragment
 * pass their bundle on themselves. Never instantiated.
 */
package android.support.v4.app;

public class Fragment {

    public void setArguments(android.os.Bundle args) {
    }
}
