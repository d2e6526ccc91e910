package stubserver;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Part of the backend stand-in (see StubServer): the routes of the app's Retrofit interfaces, read from their annotations: verb, path template
 * and the type the app converts the answer to.
 */
final class Routes {

    static final class Route {
        final String verb;
        final String[] template;
        final Type returnType;
        final String name;
        final boolean multipart;
        /** The path segment after "api/", or the first segment for paths outside api/. */
        final String controller;
        /** The segment after the controller, or "". */
        final String action;

        Route(String verb, String path, Type returnType, String name, boolean multipart) {
            this.verb = verb;
            this.template = path.isEmpty() ? new String[0] : path.split("/");
            this.returnType = returnType;
            this.name = name;
            this.multipart = multipart;
            int c = template.length > 1 && template[0].equalsIgnoreCase("api") ? 1 : 0;
            this.controller = template.length > c ? template[c] : "";
            this.action = template.length > c + 1 && !template[c + 1].startsWith("{") ? template[c + 1] : "";
        }

        String path() {
            return String.join("/", template);
        }

        /** Literal segments matched, or -1 when segments does not fit; fills vars. */
        int match(String[] segments, Map<String, String> vars) {
            if (segments.length != template.length) return -1;
            int literal = 0;
            for (int i = 0; i < template.length; i++) {
                String t = template[i];
                if (t.startsWith("{") && t.endsWith("}")) {
                    vars.put(t.substring(1, t.length() - 1), segments[i]);
                } else if (t.equalsIgnoreCase(segments[i])) {
                    literal++;
                } else {
                    return -1;
                }
            }
            return literal;
        }

        /** The element type when the answer is a list, else null. */
        Type elementType() {
            return Shapes.elementType(returnType);
        }
    }

    final List<Route> all = new ArrayList<>();

    /** Whether some route belongs to this controller (case ignored). */
    boolean hasController(String controller) {
        for (Route r : all) if (r.controller.equalsIgnoreCase(controller)) return true;
        return false;
    }

    Routes(List<Class<?>> interfaces) {
        for (Class<?> api : interfaces) {
            for (Method m : api.getDeclaredMethods()) {
                String[] verbPath = verbAndPath(m);
                if (verbPath == null || verbPath[1] == null) continue;
                Type type = m.getGenericReturnType();
                Type answer = type instanceof ParameterizedType
                        ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
                all.add(new Route(verbPath[0], trim(verbPath[1]), answer, m.getName(),
                        m.isAnnotationPresent(Multipart.class)));
            }
        }
    }

    private static String trim(String path) {
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        while (path.startsWith("/")) path = path.substring(1);
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        return path;
    }

    private static String[] verbAndPath(Method m) {
        for (Annotation a : m.getAnnotations()) {
            if (a instanceof GET) return new String[]{"GET", ((GET) a).value()};
            if (a instanceof POST) return new String[]{"POST", ((POST) a).value()};
            if (a instanceof PUT) return new String[]{"PUT", ((PUT) a).value()};
            if (a instanceof DELETE) return new String[]{"DELETE", ((DELETE) a).value()};
            if (a instanceof PATCH) return new String[]{"PATCH", ((PATCH) a).value()};
            if (a instanceof HTTP) return new String[]{((HTTP) a).method().toUpperCase(Locale.ROOT), ((HTTP) a).path()};
        }
        return null;
    }

    /**
     * The route for verb and segments: the one matching most literal segments. With none for this
     * verb, a route of another verb on the same path is returned (so the caller can answer 405).
     */
    Route find(String verb, String[] segments, Map<String, String> vars) {
        Route best = null, otherVerb = null;
        int bestScore = -1;
        for (Route r : all) {
            Map<String, String> v = new java.util.HashMap<>();
            int score = r.match(segments, v);
            if (score < 0) continue;
            if (!r.verb.equals(verb)) {
                otherVerb = r;
                continue;
            }
            if (score > bestScore) {
                bestScore = score;
                best = r;
                vars.clear();
                vars.putAll(v);
            }
        }
        return best != null ? best : otherVerb;
    }
}
