// Stand-in for the currency screen's exchange-rate API server (api.exchangerate-api.com/v4/):
// a local JDK HTTP server on 127.0.0.1 answering GET /latest/{base} from rates.properties beside it.
package exchangerates;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.MathContext;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Locale;
import java.util.Properties;
import java.util.TreeSet;

public final class ExchangeRateServer {
    /** Starts the server (port 0 = any free port); stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        Properties table = new Properties();
        try (InputStream in = ExchangeRateServer.class.getResourceAsStream("rates.properties")) {
            if (in == null) throw new IOException("rates.properties is not on the class path");
            table.load(in);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/latest/", exchange -> answer(exchange, table));
        server.start();
        return server;
    }

    /** Rate base→X = table[X] / table[base]; an unknown base or another method gets a JSON error. */
    private static void answer(HttpExchange exchange, Properties table) throws IOException {
        String base = exchange.getRequestURI().getPath().substring("/latest/".length()).toUpperCase(Locale.ROOT);
        String baseValue = table.getProperty(base);
        int status = 200;
        String json;
        if (!"GET".equals(exchange.getRequestMethod())) {
            status = 405;
            json = "{\"result\":\"error\",\"error-type\":\"method-not-allowed\"}";
        } else if (baseValue == null) {
            status = 404;
            json = "{\"result\":\"error\",\"error-type\":\"unsupported-code\"}";
        } else {
            double divisor = Double.parseDouble(baseValue);
            StringBuilder rates = new StringBuilder();
            for (String code : new TreeSet<>(table.stringPropertyNames())) {
                double rate = Double.parseDouble(table.getProperty(code)) / divisor;
                rates.append(rates.length() == 0 ? "" : ",").append('"').append(code).append("\":")
                        .append(new BigDecimal(rate).round(new MathContext(6)).doubleValue());
            }
            // Only base, date and rates are sent; the public v4 API also sends further fields such
            // as time_last_updated.
            json = "{\"base\":\"" + base + "\",\"date\":\"" + LocalDate.now(ZoneOffset.UTC)
                    + "\",\"rates\":{" + rates + "}}";
        }
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Port from args[0] (default 8765); prints the base URL to give the app. */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
