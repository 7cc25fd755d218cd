package tdkjavabinding;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * Stand-in for the native engine "tdkjavabinding" (named in the README): the one entry point that
 * every native method of coreJNI, terralibJNI, stylesJNI, TdkNativeCanvas, TdkNativeFeedback,
 * TdkStyle and TdkStyleFactory reaches through the C bridge (src/main/c/tdkjavabinding.c).
 * <p>
 * How a native is resolved. Its (handle, proxy) argument pairs, a long followed by the proxy that
 * holds it, are first turned into the objects of the handles ({@link Handles}); X is a SWIG class name and {@code engine.X} the stand-in class of
 * that engine object kind, in package {@code tdkjavabinding.engine}.
 * <ul>
 * <li>{@code new_X}, {@code new_X__SWIG_n}: a constructor of engine.X that takes the arguments;
 * without that class, an empty {@link Vec} when X ends in "Vector", else a {@link Props} of kind X.</li>
 * <li>{@code delete_X(h)}: drops the handle once each copy handed out is deleted ({@link Handles}).</li>
 * <li>{@code X_SWIGUpcast(h)}: h. {@code X_dynamic_cast(h)}: h when the object is of kind X, else 0.</li>
 * <li>{@code X_m(h, proxy, args...)}: the public method m (any {@code __SWIG_n} dropped) of the object
 * of h, with the other arguments; on a {@link Props}, {@code getY/isY/setY} and {@code y_get/y_set}
 * without such a method are stored properties.</li>
 * <li>{@code X_m(args...)} that does not start with an X pair, and the natives of a proxy class
 * ({@code TdkNativeCanvas.connect}, ...): the static method m of engine.X (X the proxy's simple name),
 * which takes the receiver first when the native is an instance method.</li>
 * <li>a global function {@code f} of a module (no proxy class X): the static method f of engine.M,
 * M the JNI class name less "JNI" ({@code engine.terralib}, ...).</li>
 * </ul>
 * A native that none of these resolves throws an {@link UnsatisfiedLinkError} that names it.
 * A long argument given to a parameter of an object type, and a proxy object given to a
 * parameter that is not a proxy, are turned into the object of their handle. A result object given
 * where the native returns long comes back as its handle.
 * <p>
 * Where a new member goes: in the class engine.X of its object kind (one class per kind, new classes
 * for new kinds). The persistence service {@code engine.TdkAbstractPersistenceService} is made of
 * interfaces with default methods, one file per area in {@code tdkjavabinding.persistence}: a new
 * area is a new interface there plus one {@code implements} line. The graphical and processing
 * services are made the same way. An open database is {@code TeDBConnectionsPool.database(key)}
 * (its SQL, its objects, {@code part} for an area's own saved objects); the project's exceptions
 * are thrown with {@link #fail}.
 */
public final class Engine {
    private static final String KINDS = "tdkjavabinding.engine.";
    private static final Pattern OVERLOAD = Pattern.compile("__SWIG_\\d+$");
    private static final Map<String, Method> _natives = new ConcurrentHashMap<>();
    private static final Map<String, Class<?>> _kinds = new ConcurrentHashMap<>();
    private static final Map<String, Boolean> _proxyNames = new ConcurrentHashMap<>();
    private static volatile ClassLoader _loader = Engine.class.getClassLoader();

    /** The static getCPtr(c) of a SWIG proxy class c, null for other classes; looked up once a class. */
    private static final ClassValue<Method> GET_CPTR = new ClassValue<>() {
        @Override
        protected Method computeValue(Class<?> c) {
            try {
                Method m = c.getDeclaredMethod("getCPtr", c);
                return Modifier.isStatic(m.getModifiers()) ? m : null;
            } catch (NoSuchMethodException e) {
                return null;
            }
        }
    };

    private Engine() {
    }

    /**
     * Called by the bridge's JNI_OnLoad: name, JNI signature and "static" mark ("" when not) of each
     * native method of the class, three strings a method.
     */
    public static String[] natives(Class<?> owner) {
        _loader = owner.getClassLoader();
        List<String> list = new ArrayList<>();
        for (Method m : owner.getDeclaredMethods()) {
            if (Modifier.isNative(m.getModifiers())) {
                _natives.put(owner.getName() + "." + m.getName(), m);
                list.add(m.getName());
                list.add(signature(m));
                list.add(Modifier.isStatic(m.getModifiers()) ? "static" : "");
            }
        }
        return list.toArray(new String[0]);
    }

    /** The entry point of every native: owner class (JNI name), method name, receiver, arguments. */
    public static Object call(String owner, String name, Object self, Object[] args) {
        Method nat = _natives.get(owner.replace('/', '.') + "." + name);
        if (nat == null) {
            throw new UnsatisfiedLinkError("tdkjavabinding: unknown native " + owner + "." + name);
        }
        try {
            return result(nat, resolve(nat, self, args));
        } catch (InvocationTargetException e) {
            throw sneaky(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object resolve(Method nat, Object self, Object[] raw)
            throws ReflectiveOperationException {
        String name = nat.getName();
        List<Object> args = pairsToObjects(nat, raw);
        boolean jniClass = nat.getDeclaringClass().getSimpleName().endsWith("JNI");
        if (!jniClass) {
            if (self != null) {
                args.add(0, self);
            }
            Object[] a = args.toArray();
            Method m = findMethod(kind(nat.getDeclaringClass().getSimpleName()), name, true, a);
            if (m != null) {
                return m.invoke(null, convert(m, a));
            }
            throw noRule(nat);
        }
        if (name.startsWith("new_")) {
            String x = OVERLOAD.matcher(name.substring(4)).replaceAll("");
            Class<?> k = kind(x);
            Object[] a = args.toArray();
            if (k != null) {
                for (Constructor<?> c : k.getConstructors()) {
                    if (fits(c, a)) {
                        return c.newInstance(convert(c, a));
                    }
                }
            } else if (a.length == 0) {
                return x.endsWith("Vector") ? new Vec(x) : new Props(x);
            }
            throw noRule(nat);
        }
        if (name.startsWith("delete_")) {
            Handles.free((Long) raw[0]);
            return null;
        }
        String plain = OVERLOAD.matcher(name).replaceAll("");
        int cut = plain.indexOf('_');
        if (cut < 0 || !isProxyName(nat, plain.substring(0, cut))) {
            String module = nat.getDeclaringClass().getSimpleName().replace("JNI", "");
            Object[] a = args.toArray();
            Method m = findMethod(kind(module), plain, true, a);
            if (m != null) {
                return m.invoke(null, convert(m, a));
            }
            throw noRule(nat);
        }
        String x = plain.substring(0, cut);
        String member = plain.substring(cut + 1);
        if (member.equals("SWIGUpcast")) {
            return raw[0];
        }
        if (member.equals("dynamic_cast")) {
            Object object = args.get(0);
            return isKind(object, x) ? raw[0] : 0L;
        }
        Class<?>[] types = nat.getParameterTypes();
        boolean instance = types.length >= 2 && types[0] == long.class && types[1].getSimpleName().equals(x);
        Object target = instance ? args.remove(0) : null;
        Object[] a = args.toArray();
        if (instance) {
            if (target == null) {
                throw new NullPointerException("tdkjavabinding: " + name + " called on a null object");
            }
            Method m = findMethod(target.getClass(), member, false, a);
            if (m != null) {
                return m.invoke(target, convert(m, a));
            }
            if (target instanceof Props) {
                Object value = property((Props) target, member, a);
                if (value != NO_RULE) {
                    return value;
                }
            }
        } else {
            Method m = findMethod(kind(x), member, true, a);
            if (m != null) {
                return m.invoke(null, convert(m, a));
            }
        }
        throw noRule(nat);
    }

    private static final Object NO_RULE = new Object();

    private static Object property(Props target, String member, Object[] a) {
        String y = null;
        boolean set = false;
        if (member.endsWith("_get") || member.endsWith("_set")) {
            y = member.substring(0, member.length() - 4);
            set = member.endsWith("_set");
        } else if (member.length() > 3 && (member.startsWith("get") || member.startsWith("set"))) {
            y = Character.toLowerCase(member.charAt(3)) + member.substring(4);
            set = member.startsWith("set");
        } else if (member.length() > 2 && member.startsWith("is")) {
            y = Character.toLowerCase(member.charAt(2)) + member.substring(3);
        }
        if (y == null || a.length != (set ? 1 : 0)) {
            return NO_RULE;
        }
        if (set) {
            target.put(y, a[0]);
            return null;
        }
        return target.get(y);
    }

    /** True when the object is of the engine object kind X (its class, or a Props or Vec of kind X). */
    public static boolean isKind(Object object, String x) {
        Class<?> k = kind(x);
        if (k != null && k.isInstance(object)) {
            return true;
        }
        return (object instanceof Props && ((Props) object).kind().equals(x))
                || (object instanceof Vec && ((Vec) object).kind().equals(x));
    }

    /** The stand-in class of an engine object kind, or null. */
    public static Class<?> kind(String x) {
        Class<?> k = _kinds.get(x);
        if (k == null) {
            try {
                k = Class.forName(KINDS + x);
            } catch (ClassNotFoundException e) {
                k = Void.class;
            }
            _kinds.put(x, k);
        }
        return k == Void.class ? null : k;
    }

    private static List<Object> pairsToObjects(Method nat, Object[] raw) {
        Class<?>[] types = nat.getParameterTypes();
        List<Object> args = new ArrayList<>();
        for (int i = 0; i < raw.length; i++) {
            if (types[i] == long.class && i + 1 < types.length && isProxy(types[i + 1])
                    && (Long) raw[i] == cPtrOf(types[i + 1], raw[i + 1])) {
                args.add(Handles.get((Long) raw[i]));
                i++;
            } else {
                args.add(raw[i]);
            }
        }
        return args;
    }

    private static boolean isProxyName(Method nat, String x) {
        return _proxyNames.computeIfAbsent(x, k -> {
            try {
                Class.forName(nat.getDeclaringClass().getPackageName() + "." + k, false, _loader);
                return true;
            } catch (ClassNotFoundException e) {
                return false;
            }
        });
    }

    /** The address that a proxy of class c holds (its getCPtr); 0 for null. */
    private static long cPtrOf(Class<?> c, Object proxy) {
        Method m = GET_CPTR.get(c);
        try {
            if (m == null) {
                throw new NoSuchMethodException(c.getName() + ".getCPtr");
            }
            return (Long) m.invoke(null, proxy);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("tdkjavabinding: not a SWIG proxy: " + c, e);
        }
    }

    private static boolean isProxy(Class<?> c) {
        return GET_CPTR.get(c) != null;
    }

    /** The engine object of a SWIG proxy (through its getCPtr); null for null. */
    public static Object objectOf(Object proxy) {
        return proxy == null ? null : Handles.get(cPtrOf(proxy.getClass(), proxy));
    }

    private static Method findMethod(Class<?> c, String name, boolean statics, Object[] a) {
        if (c == null) {
            return null;
        }
        Method best = null;
        for (Method m : c.getMethods()) {
            if (m.getName().equals(name) && Modifier.isStatic(m.getModifiers()) == statics && fits(m, a)
                    && (best == null || narrower(m, best))) {
                best = m;
            }
        }
        return best;
    }

    /** True when each parameter of a is of the type of b's or a narrower one (the overload to call). */
    private static boolean narrower(Method a, Method b) {
        Class<?>[] pa = a.getParameterTypes();
        Class<?>[] pb = b.getParameterTypes();
        for (int i = 0; i < pa.length; i++) {
            if (!pb[i].isAssignableFrom(pa[i])) {
                return false;
            }
        }
        return true;
    }

    private static boolean fits(Executable e, Object[] a) {
        Class<?>[] p = e.getParameterTypes();
        if (p.length != a.length) {
            return false;
        }
        for (int i = 0; i < p.length; i++) {
            if (!fits(p[i], a[i])) {
                return false;
            }
        }
        return true;
    }

    private static boolean fits(Class<?> p, Object a) {
        if (p.isPrimitive()) {
            if (p == boolean.class) {
                return a instanceof Boolean;
            }
            if (p == char.class) {
                return a instanceof Character;
            }
            return a instanceof Number;
        }
        if (a == null || p.isInstance(a)) {
            return true;
        }
        if (a instanceof Long && !Number.class.isAssignableFrom(p)) {
            return p.isInstance(Handles.get((Long) a));
        }
        return isProxy(a.getClass()) && p.isInstance(objectOf(a));
    }

    private static Object[] convert(Executable e, Object[] a) {
        Class<?>[] p = e.getParameterTypes();
        Object[] out = new Object[a.length];
        for (int i = 0; i < a.length; i++) {
            Object v = a[i];
            if (p[i] == int.class) {
                v = ((Number) v).intValue();
            } else if (p[i] == long.class) {
                v = ((Number) v).longValue();
            } else if (p[i] == double.class) {
                v = ((Number) v).doubleValue();
            } else if (p[i] == float.class) {
                v = ((Number) v).floatValue();
            } else if (!p[i].isPrimitive() && v != null && !p[i].isInstance(v)) {
                v = v instanceof Long ? Handles.get((Long) v) : objectOf(v);
            }
            out[i] = v;
        }
        return out;
    }

    private static Object result(Method nat, Object value) {
        Class<?> r = nat.getReturnType();
        if (r == void.class) {
            return null;
        }
        if (r == long.class) {
            return value == null ? 0L : value instanceof Number ? ((Number) value).longValue() : Handles.handOut(value);
        }
        if (r == int.class) {
            return value == null ? 0 : ((Number) value).intValue();
        }
        if (r == double.class) {
            return value == null ? 0.0 : ((Number) value).doubleValue();
        }
        if (value != null && !r.isPrimitive() && !r.isInstance(value)) {
            throw new ClassCastException("tdkjavabinding: " + nat.getName() + " gave a " + value.getClass().getName()
                    + " where " + r.getName() + " is returned");
        }
        return value;
    }

    private static UnsatisfiedLinkError noRule(Method nat) {
        return new UnsatisfiedLinkError("tdkjavabinding stand-in: no rule and no member for native "
                + nat.getDeclaringClass().getSimpleName() + "." + nat.getName());
    }

    /**
     * Throws the project's exception of that simple name (package org.obritix.jtdk.core.exceptions),
     * made by reflection with its (String) constructor: {@code throw Engine.fail("TdkException", "...")}.
     */
    public static RuntimeException fail(String exception, String message) {
        Throwable t;
        try {
            t = (Throwable) Class.forName("org.obritix.jtdk.core.exceptions." + exception, true, _loader)
                    .getConstructor(String.class).newInstance(message);
        } catch (ReflectiveOperationException e) {
            t = new IllegalStateException(exception + ": " + message);
        }
        throw sneaky(t);
    }

    /** A project class by name, from the loader of the classes whose natives are registered. */
    public static Class<?> projectClass(String name) {
        try {
            return Class.forName(name, true, _loader);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("tdkjavabinding: missing class " + name, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }

    private static String signature(Method m) {
        StringBuilder s = new StringBuilder("(");
        for (Class<?> p : m.getParameterTypes()) {
            s.append(descriptor(p));
        }
        return s.append(')').append(descriptor(m.getReturnType())).toString();
    }

    private static String descriptor(Class<?> c) {
        if (c.isArray()) {
            return c.getName().replace('.', '/');
        }
        if (c.isPrimitive()) {
            int i = Arrays.asList(boolean.class, byte.class, char.class, short.class, int.class, long.class,
                    float.class, double.class, void.class).indexOf(c);
            return String.valueOf("ZBCSIJFDV".charAt(i));
        }
        return "L" + c.getName().replace('.', '/') + ";";
    }
}
