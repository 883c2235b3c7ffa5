package app.loader.JdRwLYdJ;

/**
 * Resolves a class by its name.
 */
public class ReflectiveLoader {

    public static Class<?> loadClass(String className) throws ClassNotFoundException {
        return Class.forName(className);
    }
}
