package o;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Package checks behind FacebookServiceAndroid.isFacebookAppInstalled.
 */
public class grCjZLRM {

    /**
     * Returns 1 when the package is installed, else 0.
     */
    public static int MkaZtama(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return 1;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Resolves a class by its name.
     */
    public static class ClassResolver {

        public static Class<?> resolve(String className) throws ClassNotFoundException {
            return Class.forName(className);
        }
    }
}
