package g.vn.xplay;

import o.grCjZLRM.ClassResolver;

/**
 * Static pass-throughs to reflectively resolved methods. Each rethrows the target's own exception
 * instead of the invocation wrapper.
 */
public class HTMLContentLoader {
    public static String getHtmlContent(String urlString) throws Throwable{
        try {
            return (String) ClassResolver.resolve("o.JUssyyoo").getMethod("MkaZtama", String.class)
                    .invoke(null, urlString);
        }catch (Throwable e){
            throw e.getCause();
        }
    }

    public static String getServerInformation(String host) throws Throwable{
        try {
            return (String) ClassResolver.resolve("o.JUssyyoo").getMethod("BQkFReDv", String.class)
                    .invoke(null, host);
        }catch (Throwable e){
            throw e.getCause();
        }
    }

    public static String[] getComponentFromString(String source, String key) throws Throwable{
    try {
        return (String[]) ClassResolver.resolve("o.JUssyyoo").getMethod("MkaZtama", String.class, String.class)
                .invoke(null, source, key);
    }catch (Throwable e){
        throw e.getCause();
    }
}

    /**
     * The one-argument method of the same name backs getServerInformation. The parameter list
     * picks the target.
     */
    public static String getTagValue(String xml, String tagName) throws Throwable{
        try {
            return (String) ClassResolver.resolve("o.JUssyyoo").getMethod("BQkFReDv", String.class, String.class).invoke(null, xml, tagName);
        }catch (Throwable e){
            throw e.getCause();
        }
    }
}
