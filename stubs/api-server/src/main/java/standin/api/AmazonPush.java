/*
 * Stands in for the AWS servers of the app's push (stubs/api-server), which cannot be reached from
 * here: Cognito identity and SNS in eu-west-1, as the AWS Android SDK calls them. Not AWS: it
 * checks no signature and knows no account. Cognito (JSON 1.1, the action in X-Amz-Target): GetId
 * gives a new identity id, GetCredentialsForIdentity temporary credentials made up per call, for an
 * identity it gave. SNS (the query API, form parameters in, XML out): platform endpoints (created
 * once per application and token, their attributes read and written, deleted) and the
 * subscriptions of endpoints to topics, kept in memory, so that a test can ask which topics the
 * endpoint of a device token is subscribed to. Only the calls the app makes.
 */
package standin.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class AmazonPush {

    private static final String SNS = "sns.eu-west-1.amazonaws.com";
    private static final String COGNITO = "cognito-identity.eu-west-1.amazonaws.com";

    private record Subscription(String topicArn, String endpointArn) {
    }

    private static final class Failure extends RuntimeException {
        final int status;
        final String code;

        Failure(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private final Set<String> identities = ConcurrentHashMap.newKeySet();
    /** Endpoint ARN to its attributes (Token, Enabled, ...). */
    private final Map<String, Map<String, String>> endpoints = new ConcurrentHashMap<>();
    /** Subscription ARN to what it joins. */
    private final Map<String, Subscription> subscriptions = new ConcurrentHashMap<>();

    /** Answers the exchange if it is for one of the AWS hosts; false leaves it to the others. */
    boolean answer(HttpExchange exchange) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        if (!host.equals(SNS) && !host.equals(COGNITO)) {
            return false;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = 200;
        String type;
        String out;
        if (host.equals(COGNITO)) {
            type = "application/x-amz-json-1.1";
            try {
                out = cognito(String.valueOf(exchange.getRequestHeaders().getFirst("X-Amz-Target")), body).toString();
            } catch (Failure f) {
                status = f.status;
                JsonObject error = new JsonObject();
                error.addProperty("__type", f.code);
                error.addProperty("message", f.getMessage());
                out = error.toString();
            }
        } else {
            type = "text/xml";
            Map<String, String> form = form(body.isEmpty() ? String.valueOf(exchange.getRequestURI().getRawQuery()) : body);
            try {
                String action = form.getOrDefault("Action", "");
                out = "<" + action + "Response xmlns=\"http://sns.amazonaws.com/doc/2010-03-31/\">"
                        + sns(action, form) + metadata() + "</" + action + "Response>";
            } catch (Failure f) {
                status = f.status;
                out = "<ErrorResponse xmlns=\"http://sns.amazonaws.com/doc/2010-03-31/\"><Error><Type>Sender</Type><Code>"
                        + f.code + "</Code><Message>" + xml(f.getMessage()) + "</Message></Error>" + "<RequestId>"
                        + UUID.randomUUID() + "</RequestId></ErrorResponse>";
            }
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("x-amzn-RequestId", UUID.randomUUID().toString());
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream o = exchange.getResponseBody()) {
            o.write(bytes);
        }
        exchange.close();
        return true;
    }

    /** The topics that the endpoints of this device token are subscribed to, sorted. */
    Set<String> topicsOf(String token) {
        Set<String> topics = new TreeSet<>();
        subscriptions.values().forEach(s -> {
            Map<String, String> endpoint = endpoints.get(s.endpointArn());
            if (endpoint != null && token.equals(endpoint.get("Token"))) {
                topics.add(s.topicArn());
            }
        });
        return topics;
    }

    // ---- Cognito identity --------------------------------------------------------------------

    private JsonObject cognito(String target, String body) {
        JsonObject in = JsonParser.parseString(body.isEmpty() ? "{}" : body).getAsJsonObject();
        JsonObject out = new JsonObject();
        switch (target.substring(target.indexOf('.') + 1)) {
            case "GetId" -> {
                String pool = in.has("IdentityPoolId") ? in.get("IdentityPoolId").getAsString() : "";
                // Any pool id that holds a colon is accepted here, whereas Cognito answers
                // ResourceNotFoundException for a pool that does not exist.
                if (!pool.contains(":")) {
                    throw new Failure(400, "InvalidParameterException", "IdentityPoolId is not valid: " + pool);
                }
                String id = pool.substring(0, pool.indexOf(':')) + ":" + UUID.randomUUID();
                identities.add(id);
                out.addProperty("IdentityId", id);
            }
            case "GetCredentialsForIdentity" -> {
                String id = in.has("IdentityId") ? in.get("IdentityId").getAsString() : "";
                if (!identities.contains(id)) {
                    throw new Failure(400, "ResourceNotFoundException", "Identity '" + id + "' not found.");
                }
                JsonObject credentials = new JsonObject();
                credentials.addProperty("AccessKeyId", "ASIA" + random(16));
                credentials.addProperty("SecretKey", random(40));
                credentials.addProperty("SessionToken", random(64));
                credentials.addProperty("Expiration", Instant.now().plusSeconds(3600).getEpochSecond());
                out.addProperty("IdentityId", id);
                out.add("Credentials", credentials);
            }
            default -> throw new Failure(400, "UnknownOperationException", "unknown operation " + target);
        }
        return out;
    }

    private static String random(int length) {
        StringBuilder s = new StringBuilder();
        while (s.length() < length) {
            s.append(UUID.randomUUID().toString().replace("-", "").toUpperCase());
        }
        return s.substring(0, length);
    }

    // ---- SNS -----------------------------------------------------------------------------------

    private String sns(String action, Map<String, String> in) {
        switch (action) {
            case "CreatePlatformEndpoint" -> {
                String application = required(in, "PlatformApplicationArn");
                String token = required(in, "Token");
                if (!application.startsWith("arn:aws:sns:") || !application.contains(":app/")) {
                    throw new Failure(400, "InvalidParameter", "Invalid parameter: PlatformApplicationArn");
                }
                String prefix = application.replace(":app/", ":endpoint/") + "/";
                // The same application and token give the endpoint that exists.
                String arn = endpoints.entrySet().stream()
                        .filter(e -> e.getKey().startsWith(prefix) && token.equals(e.getValue().get("Token")))
                        .map(Map.Entry::getKey).findFirst().orElse(null);
                // A repeat call with the same application and token keeps the stored attributes
                // and ignores the ones sent, whereas SNS rejects such a call when its attributes
                // differ from those of the existing endpoint.
                if (arn == null) {
                    arn = prefix + UUID.randomUUID();
                    Map<String, String> attributes = new ConcurrentHashMap<>(attributes(in));
                    attributes.put("Token", token);
                    attributes.putIfAbsent("Enabled", "true");
                    endpoints.put(arn, attributes);
                }
                return "<CreatePlatformEndpointResult><EndpointArn>" + xml(arn) + "</EndpointArn></CreatePlatformEndpointResult>";
            }
            case "GetEndpointAttributes" -> {
                StringBuilder entries = new StringBuilder();
                endpoint(in).forEach((key, value) -> entries.append("<entry><key>").append(xml(key))
                        .append("</key><value>").append(xml(value)).append("</value></entry>"));
                return "<GetEndpointAttributesResult><Attributes>" + entries + "</Attributes></GetEndpointAttributesResult>";
            }
            case "SetEndpointAttributes" -> {
                endpoint(in).putAll(attributes(in));
                return "";
            }
            case "DeleteEndpoint" -> {
                endpoints.remove(required(in, "EndpointArn"));
                return "";
            }
            case "Subscribe" -> {
                String topic = required(in, "TopicArn");
                String endpoint = required(in, "Endpoint");
                if (!topic.startsWith("arn:aws:sns:")) {
                    throw new Failure(400, "InvalidParameter", "Invalid parameter: TopicArn");
                }
                if (!"application".equals(in.get("Protocol")) || !endpoints.containsKey(endpoint)) {
                    throw new Failure(400, "InvalidParameter", "Invalid parameter: Endpoint");
                }
                Subscription subscription = new Subscription(topic, endpoint);
                String arn = subscriptions.entrySet().stream().filter(e -> e.getValue().equals(subscription))
                        .map(Map.Entry::getKey).findFirst().orElse(topic + ":" + UUID.randomUUID());
                subscriptions.put(arn, subscription);
                return "<SubscribeResult><SubscriptionArn>" + xml(arn) + "</SubscriptionArn></SubscribeResult>";
            }
            case "Unsubscribe" -> {
                String arn = required(in, "SubscriptionArn");
                if (subscriptions.remove(arn) == null) {
                    throw new Failure(404, "NotFound", "Subscription does not exist");
                }
                return "";
            }
            default -> throw new Failure(400, "InvalidAction", "The action " + action + " is not valid for this web service.");
        }
    }

    private Map<String, String> endpoint(Map<String, String> in) {
        Map<String, String> endpoint = endpoints.get(required(in, "EndpointArn"));
        if (endpoint == null) {
            throw new Failure(404, "NotFound", "Endpoint does not exist");
        }
        return endpoint;
    }

    /** Attributes.entry.N.key / .value pairs. */
    private static Map<String, String> attributes(Map<String, String> in) {
        Map<String, String> attributes = new LinkedHashMap<>();
        for (int n = 1; in.containsKey("Attributes.entry." + n + ".key"); n++) {
            attributes.put(in.get("Attributes.entry." + n + ".key"), in.getOrDefault("Attributes.entry." + n + ".value", ""));
        }
        return attributes;
    }

    private static String required(Map<String, String> in, String name) {
        String value = in.get(name);
        if (value == null || value.isEmpty()) {
            throw new Failure(400, "InvalidParameter", "Invalid parameter: " + name);
        }
        return value;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String metadata() {
        return "<ResponseMetadata><RequestId>" + UUID.randomUUID() + "</RequestId></ResponseMetadata>";
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
