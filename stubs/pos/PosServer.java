/*
 * Stand-in for the restaurant's POS back-office server, which the app talks to over TCP
 * (socket/SocketHelper.java, socket/socketcs.java). The real server is outside code that cannot
 * be had; this one does the same work from the data file beside it (pos-data.json) and keeps the
 * open tables, their orders and the payments in memory.
 *
 * Run:   java stubs/pos/PosServer.java stubs/pos/pos-data.json <bind ip> <port>
 *        (plain Java 17, no dependencies; stubs/pos/start.sh runs it in a network namespace of
 *        its own and stubs/pos/stop.sh stops it)
 *
 * Frame: the app connects, sends one GB2312 text (lines joined by CRLF) and closes. The server
 * reads it to EOF, does the work, then connects back to the address the request came from, on the
 * same port number, retrying every 50 ms for a few seconds until the app listens, and writes the
 * reply: a first line of exactly 8 characters (the command padded to 4, a space and the 3-digit
 * machine number, e.g. "XZFL 001", "KT   001"), then the body, lines joined by CRLF, in GB2312.
 * The app reads it as "\r\n" + each line, so the command is at characters 2 to 5 and the body
 * starts at index 12. One request is handled at a time. Every request and reply is logged to
 * stdout.
 */

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PosServer {

    static final Charset GB2312 = Charset.forName("GB2312");
    /** How long the server keeps trying to connect back to the app, and the pause between tries. */
    static final long REPLY_WAIT_MS = 5000;
    static final long REPLY_RETRY_MS = 50;
    /** A request that is not closed by the sender within this time is dropped. */
    static final int READ_TIMEOUT_MS = 10000;

    static PrintStream log;

    public static void main(String[] args) throws Exception {
        log = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        if (args.length != 3) {
            System.err.println("usage: java PosServer.java <data file> <bind ip> <port>");
            System.exit(2);
        }
        Map<String, Object> data = Json.asMap(Json.parse(Files.readString(Path.of(args[0]), StandardCharsets.UTF_8)));
        Pos pos = new Pos(data);
        int port = Integer.parseInt(args[2]);
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByName(args[1]), port), 50);
        log("LISTENING " + args[1] + " " + port + " (data " + args[0] + ")");
        while (true) {
            Socket socket = server.accept();
            try {
                serve(pos, socket, port);
            } catch (Exception e) {
                log("request failed: " + e);
            }
        }
    }

    static void serve(Pos pos, Socket socket, int port) throws IOException {
        InetAddress from = socket.getInetAddress();
        byte[] bytes;
        try (Socket s = socket) {
            s.setSoTimeout(READ_TIMEOUT_MS);
            bytes = readAll(s.getInputStream());
        }
        String request = new String(bytes, GB2312);
        log("<<< from " + from.getHostAddress() + "\n" + request.replace("\r\n", "\n"));
        if (request.trim().isEmpty()) {
            log("empty request, nothing to answer");
            return;
        }
        String reply = pos.handle(request);
        log(">>> to " + from.getHostAddress() + ":" + port + "\n" + reply.replace("\r\n", "\n"));
        sendBack(from, port, reply.getBytes(GB2312));
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Connects back to the app, which starts listening only after its request is sent. */
    static void sendBack(InetAddress to, int port, byte[] reply) {
        long deadline = System.currentTimeMillis() + REPLY_WAIT_MS;
        while (true) {
            try (Socket s = new Socket()) {
                s.connect(new InetSocketAddress(to, port), 1000);
                OutputStream out = s.getOutputStream();
                out.write(reply);
                out.flush();
                s.shutdownOutput();
                return;
            } catch (IOException e) {
                if (System.currentTimeMillis() >= deadline) {
                    log("reply not delivered to " + to.getHostAddress() + ":" + port + ": " + e);
                    return;
                }
                try {
                    Thread.sleep(REPLY_RETRY_MS);
                } catch (InterruptedException ie) {
                    return;
                }
            }
        }
    }

    static void log(String s) {
        log.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) + " " + s);
    }
}

/** A request that cannot be served; its message is the reply body. */
class Refuse extends RuntimeException {
    Refuse(String message) {
        super(message);
    }
}

/** The back office: the data file's tables plus what changes while the server runs. */
class Pos {

    static final BigDecimal HUNDRED = new BigDecimal(100);

    /** The member card row as CheckMemberLoginActivity reads it, column by column (40 columns). */
    static final String[] CARD_COLUMNS = {
            "cardNo",            // 0  卡号
            "vipNo",             // 1  会员编号
            "name",              // 2  姓名
            "sex",               // 3  性别
            "balance",           // 4  卡内余额
            "points",            // 5  积分
            "timesLeft",         // 6  剩余次数
            "usePassword",       // 7  是否启用密码 (0 不启用)
            "password",          // 8  密码
            "cardType",          // 9  卡类型
            "canRecharge",       // 10 是否可充值
            "discountClass",     // 11 折扣类别
            "discountRate",      // 12 折扣率
            "canEarnPoints",     // 13 是否积分
            "pointsRate",        // 14 积分比例
            "timesCard",         // 15 是否计次卡 (是/否)
            "useCount",          // 16 使用次数
            "phone",             // 17 手机号
            "status",            // 18 卡状态 (正常/挂失/...)
            "expiryDate",        // 19 有效期 yyyy-MM-dd
            "birthday",          // 20 生日
            "address",           // 21 地址
            "remark",            // 22 备注
            "openDate",          // 23 开卡日期
            "operator",          // 24 经办人
            "deposit",           // 25 押金
            "totalRecharge",     // 26 累计充值
            "memberPrice",       // 27 是否会员价
            "totalConsume",      // 28 累计消费
            "lastConsumeTime",   // 29 最近消费时间
            "consumeCount",      // 30 消费次数
            "openStore",         // 31 开卡门店
            "idNumber",          // 32 证件号
            "email",             // 33 邮箱
            "company",           // 34 单位
            "referrer",          // 35 推荐人
            "level",             // 36 会员等级
            "giftBalance",       // 37 赠送余额
            "balanceBeforeRecharge", // 38 充值前余额
            "balanceAfterRecharge",  // 39 充值后余额
    };

    static class Product {
        String no, name, price, dept, unit, mnemonic, picture;
    }

    static class Spec {
        String no, productNo, name, price, isDefault;
    }

    static class Operandi {
        String no, productNo, name;
    }

    static class Package {
        String no, name, price, picture;
    }

    static class Group {
        String no, packageNo, name, choiceNum;
    }

    static class Content {
        String packageNo, groupNo, productNo, name, unit, number, addPrice, isDefault;
    }

    static class PayMode {
        String code, name;
        boolean memberCard;
    }

    static class Waiter {
        String no, name, password;
    }

    static class Line {
        String id, productNo, name, unit, specNo = "", operandiNo = "", remark = "", orderRemark = "";
        String state = "0", orderTime = "", waiterNo = "";
        BigDecimal price, number, returned = BigDecimal.ZERO;
        boolean isPackage;
        int reminders;
        List<Line> contents = new ArrayList<>();
        List<String> returns = new ArrayList<>();

        BigDecimal left() {
            return number.subtract(returned);
        }

        BigDecimal money() {
            return Pos.money(left().multiply(price));
        }
    }

    static class Table {
        String no, name, area, flag, remarks;
        String guests = "0", waiterNo = "", startTime = "";
        List<Line> lines = new ArrayList<>();
        /** Set while a checkout is started (state 5): the amounts XJZ1 answered. */
        BigDecimal checkoutTotal, checkoutDue;
    }

    final String shopName;
    final BigDecimal cashDiscountRate;
    final List<Map<String, Object>> departments = new ArrayList<>();
    final Map<String, Waiter> waiters = new LinkedHashMap<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    final List<Spec> specs = new ArrayList<>();
    final List<Operandi> operandis = new ArrayList<>();
    final Map<String, Package> packages = new LinkedHashMap<>();
    final List<Group> groups = new ArrayList<>();
    final List<Content> contents = new ArrayList<>();
    final List<Map<String, Object>> remarks = new ArrayList<>();
    final List<PayMode> payModes = new ArrayList<>();
    final List<Map<String, Object>> retreatReasons = new ArrayList<>();
    final Map<String, Table> tables = new LinkedHashMap<>();
    final List<Map<String, Object>> cards = new ArrayList<>();
    /** Settled bills: table, lines and payments, in the order they were paid. */
    final List<Map<String, Object>> bills = new ArrayList<>();
    long nextLineId = 1;

    Pos(Map<String, Object> data) {
        shopName = str(data, "shopName");
        cashDiscountRate = dec(str(data, "cashDiscountRate").isEmpty() ? "100" : str(data, "cashDiscountRate"));
        for (Map<String, Object> m : list(data, "departments")) {
            departments.add(m);
        }
        for (Map<String, Object> m : list(data, "waiters")) {
            Waiter w = new Waiter();
            w.no = str(m, "waiterNo");
            w.name = str(m, "waiterName");
            w.password = str(m, "password");
            waiters.put(w.no, w);
        }
        for (Map<String, Object> m : list(data, "products")) {
            Product p = new Product();
            p.no = str(m, "ProductNo");
            p.name = str(m, "ProductName");
            p.price = money(dec(str(m, "Price"))).toPlainString();
            p.dept = str(m, "class");
            p.unit = str(m, "Unit");
            p.mnemonic = str(m, "Mnemonic");
            p.picture = str(m, "pictureLocation");
            products.put(p.no, p);
        }
        for (Map<String, Object> m : list(data, "dishsize")) {
            Spec s = new Spec();
            s.no = str(m, "dishsizeNo");
            s.productNo = str(m, "productNo");
            s.name = str(m, "dishsizeName");
            s.price = money(dec(str(m, "dishsizePrice"))).toPlainString();
            s.isDefault = str(m, "isDefault");
            specs.add(s);
        }
        for (Map<String, Object> m : list(data, "operandi")) {
            Operandi o = new Operandi();
            o.no = str(m, "operandiNo");
            o.productNo = str(m, "productNo");
            o.name = str(m, "operandiName");
            operandis.add(o);
        }
        for (Map<String, Object> m : list(data, "packages")) {
            Package p = new Package();
            p.no = str(m, "PackageNo");
            p.name = str(m, "PackageName");
            p.price = money(dec(str(m, "PackagePrice"))).toPlainString();
            p.picture = str(m, "pictureLocation");
            packages.put(p.no, p);
        }
        for (Map<String, Object> m : list(data, "packageGroups")) {
            Group g = new Group();
            g.no = str(m, "groupNo");
            g.packageNo = str(m, "PackageNo");
            g.name = str(m, "groupName");
            g.choiceNum = str(m, "choiceNum");
            groups.add(g);
        }
        for (Map<String, Object> m : list(data, "packageContents")) {
            Content c = new Content();
            c.packageNo = str(m, "packageNo");
            c.groupNo = str(m, "groupNo");
            c.productNo = str(m, "productNo");
            c.name = str(m, "productName");
            c.unit = str(m, "unit");
            c.number = qty(dec(str(m, "number")));
            c.addPrice = money(dec(str(m, "addPrice"))).toPlainString();
            c.isDefault = str(m, "default");
            contents.add(c);
        }
        for (Map<String, Object> m : list(data, "remarks")) {
            remarks.add(m);
        }
        for (Map<String, Object> m : list(data, "payModes")) {
            PayMode p = new PayMode();
            p.code = str(m, "PayModeCode");
            p.name = str(m, "PaymentMethod");
            p.memberCard = "1".equals(str(m, "memberCard"));
            payModes.add(p);
        }
        for (Map<String, Object> m : list(data, "retreatReasons")) {
            retreatReasons.add(m);
        }
        List<Object[]> pendingIds = new ArrayList<>();
        for (Map<String, Object> m : list(data, "tables")) {
            Table t = new Table();
            t.no = str(m, "SerialNumber");
            t.name = str(m, "DeskName");
            t.area = str(m, "Class");
            t.flag = str(m, "Flag");
            t.remarks = str(m, "Remarks");
            if (!"0".equals(t.flag)) {
                t.guests = str(m, "GuestNumber");
                t.waiterNo = str(m, "waiterNo");
                t.startTime = str(m, "StartTime");
            }
            for (Map<String, Object> o : list(m, "orders")) {
                Line line = lineFromData(o, t, null);
                for (Map<String, Object> c : list(o, "contents")) {
                    line.contents.add(lineFromData(c, t, line));
                }
                t.lines.add(line);
            }
            tables.put(t.no, t);
        }
        for (Table t : tables.values()) {
            for (Line l : t.lines) {
                bumpId(l.id);
                for (Line c : l.contents) {
                    bumpId(c.id);
                }
            }
            if ("5".equals(t.flag)) {
                lockForCheckout(t);
            }
        }
        for (Map<String, Object> m : list(data, "memberCards")) {
            cards.add(m);
        }
    }

    private void bumpId(String id) {
        try {
            nextLineId = Math.max(nextLineId, Long.parseLong(id) + 1);
        } catch (NumberFormatException ignored) {
            // ids that are not numbers do not take part in numbering
        }
    }

    private Line lineFromData(Map<String, Object> o, Table t, Line head) {
        Line l = new Line();
        l.id = str(o, "id");
        l.productNo = str(o, "productNo");
        l.number = dec(str(o, "number"));
        l.returned = str(o, "returnNumber").isEmpty() ? BigDecimal.ZERO : dec(str(o, "returnNumber"));
        l.state = str(o, "state").isEmpty() ? "0" : str(o, "state");
        l.remark = str(o, "remark");
        l.orderTime = t.startTime;
        l.waiterNo = t.waiterNo;
        if (head != null) {
            Content c = content(head.productNo, l.productNo);
            if (c == null) {
                throw new IllegalArgumentException("data: " + l.productNo + " is not in set meal " + head.productNo);
            }
            l.name = c.name;
            l.unit = c.unit;
            l.price = dec(c.addPrice);
            l.state = head.state;
        } else if (packages.containsKey(l.productNo)) {
            Package p = packages.get(l.productNo);
            l.isPackage = true;
            l.name = p.name;
            l.unit = "套";
            l.price = dec(p.price);
        } else {
            describe(l, str(o, "specNo"), str(o, "operandiNo"));
        }
        return l;
    }

    // ------------------------------------------------------------------ dispatch

    String handle(String request) {
        List<String> lines = new ArrayList<>(Arrays.asList(request.split("\r?\n", -1)));
        while (!lines.isEmpty() && lines.get(lines.size() - 1).trim().isEmpty()) {
            lines.remove(lines.size() - 1);
        }
        String first = lines.get(0);
        String command = (first.length() >= 4 ? first.substring(0, 4) : first).trim();
        String machine = first.length() > 4 ? first.substring(4).trim() : "";
        boolean checkout = command.equals("XJZ1") || command.equals("PBJZ") || command.equals("QXJZ");
        String body;
        try {
            body = dispatch(command, lines);
        } catch (Refuse r) {
            // CheckOutForCashActivity takes a body starting with "N" as an error reply.
            body = (checkout ? "N" : "") + r.getMessage();
        } catch (RuntimeException e) {
            PosServer.log("error: " + e);
            body = (checkout ? "N" : "") + "服务器处理出错：" + e.getMessage();
        }
        return header(command, machine) + "\r\n" + body + "\r\n";
    }

    /** The reply's first line: command padded to 4, a space, the machine number in 3 characters. */
    static String header(String command, String machine) {
        String m = machine;
        if (m.length() > 3) {
            m = m.substring(m.length() - 3);
        }
        while (m.length() < 3) {
            m = "0" + m;
        }
        String c = command.length() > 4 ? command.substring(0, 4) : command;
        return String.format("%-4s", c) + " " + m;
    }

    String dispatch(String command, List<String> lines) {
        switch (command) {
            case "XZFL": return downloadDepartments();
            case "XFWY": return downloadWaiters();
            case "XZSP": return downloadProducts();
            case "XZBZ": return downloadRemarks();
            case "XZZF": return downloadOperandi();
            case "XZGG": return downloadSizes();
            case "XZTC": return downloadPackages();
            case "TCFZ": return downloadGroups();
            case "TCNR": return downloadContents();
            case "XZFK": return downloadPayModes();
            case "XTLY": return downloadRetreatReasons();
            case "DL": return login(lines);
            case "ZZXX": return tableList();
            case "KT": return openTable(lines);
            case "XGTT": return changeGuests(lines);
            case "BT": return mergeTable(lines);
            case "HT": return moveTable(lines);
            case "CT": return cancelTable(lines);
            case "PBDC": return order(lines);
            case "XZZD": return orderDetails(lines);
            case "PBCC": return remind(lines);
            case "ZZCC": return callWholeTable(lines);
            case "PBTC": return returnDish(lines);
            case "DYDC": return printOrder(lines);
            case "XJZ1": return startCheckout(lines);
            case "PBJZ": return settle(lines);
            case "QXJZ": return cancelCheckout(lines);
            case "HJZ1": return memberCard(lines);
            default: throw new Refuse("无法识别的指令：" + command);
        }
    }

    // ------------------------------------------------------------------ download

    String downloadDepartments() {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> d : departments) {
            rows.add(obj("No", str(d, "No"), "Name", str(d, "Name")));
        }
        return Json.write(obj("class", rows));
    }

    String downloadWaiters() {
        List<Object> rows = new ArrayList<>();
        for (Waiter w : waiters.values()) {
            rows.add(obj("waiterNo", w.no, "waiterName", w.name));
        }
        return Json.write(obj("waiter", rows));
    }

    String downloadProducts() {
        List<Object> rows = new ArrayList<>();
        for (Product p : products.values()) {
            rows.add(obj("ProductNo", p.no, "ProductName", p.name, "Price", p.price, "class", p.dept,
                    "Unit", p.unit, "Mnemonic", p.mnemonic, "pictureLocation", p.picture));
        }
        return Json.write(obj("product", rows));
    }

    String downloadRemarks() {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> r : remarks) {
            rows.add(obj("remarkNo", str(r, "remarkNo"), "remarkName", str(r, "remarkName")));
        }
        return Json.write(obj("remark", rows));
    }

    String downloadOperandi() {
        List<Object> rows = new ArrayList<>();
        for (Operandi o : operandis) {
            rows.add(obj("productNo", o.productNo, "operandiNo", o.no, "operandiName", o.name));
        }
        return Json.write(obj("operandi", rows));
    }

    String downloadSizes() {
        List<Object> rows = new ArrayList<>();
        for (Spec s : specs) {
            rows.add(obj("productNo", s.productNo, "dishsizeNo", s.no, "dishsizeName", s.name,
                    "dishsizePrice", s.price, "isDefault", s.isDefault));
        }
        return Json.write(obj("dishsize", rows));
    }

    String downloadPackages() {
        List<Object> rows = new ArrayList<>();
        for (Package p : packages.values()) {
            rows.add(obj("PackageNo", p.no, "PackageName", p.name, "PackagePrice", p.price, "pictureLocation", p.picture));
        }
        return Json.write(obj("dishpackage", rows));
    }

    String downloadGroups() {
        List<Object> rows = new ArrayList<>();
        for (Group g : groups) {
            rows.add(obj("groupNo", g.no, "groupName", g.name, "PackageNo", g.packageNo, "choiceNum", g.choiceNum));
        }
        return Json.write(obj("packageGroup", rows));
    }

    String downloadContents() {
        List<Object> rows = new ArrayList<>();
        for (Content c : contents) {
            rows.add(obj("productNo", c.productNo, "productName", c.name, "addPrice", c.addPrice,
                    "packageNo", c.packageNo, "number", c.number, "unit", c.unit, "groupNo", c.groupNo,
                    "default", c.isDefault));
        }
        return Json.write(obj("dishpackageContent", rows));
    }

    String downloadPayModes() {
        List<Object> rows = new ArrayList<>();
        for (PayMode p : payModes) {
            rows.add(obj("PayModeCode", p.code, "PaymentMethod", p.name));
        }
        return Json.write(obj("payMode", rows));
    }

    String downloadRetreatReasons() {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> r : retreatReasons) {
            rows.add(obj("Number", str(r, "Number"), "Reason", str(r, "Reason")));
        }
        return Json.write(obj("RetreatReason", rows));
    }

    // ------------------------------------------------------------------ login

    /** Line 2: an 11-character field ("1234567890 "), the waiter number, a space, the password. */
    String login(List<String> lines) {
        String l = line(lines, 1);
        String rest = l.length() > 11 ? l.substring(11) : "";
        int sp = rest.indexOf(' ');
        String no = (sp < 0 ? rest : rest.substring(0, sp)).trim();
        String password = sp < 0 ? "" : rest.substring(sp + 1).trim();
        Waiter w = waiters.get(no);
        if (w == null) {
            throw new Refuse("登录失败：没有编号为" + no + "的服务员");
        }
        if (!w.password.equals(password)) {
            throw new Refuse("登录失败：密码错误");
        }
        return w.name + "，服务员登录成功";
    }

    // ------------------------------------------------------------------ tables

    String tableList() {
        List<Object> rows = new ArrayList<>();
        for (Table t : tables.values()) {
            rows.add(obj("SerialNumber", t.no, "DeskName", t.name, "Class", t.area, "Flag", t.flag,
                    "GuestNumber", t.guests, "Remarks", t.remarks, "StartTime", t.startTime));
        }
        return Json.write(obj("data", rows));
    }

    /** Line 2: table number, " ", guests (%2s), " ", waiter number (%5s). */
    String openTable(List<String> lines) {
        String[] f = line(lines, 1).trim().split("\\s+");
        Table t = table(f[0]);
        if (f.length < 3) {
            throw new Refuse("开台失败：请求缺少人数或服务员");
        }
        int guests = guests(f[1]);
        Waiter w = waiters.get(f[2]);
        if (w == null) {
            throw new Refuse("开台失败：没有编号为" + f[2] + "的服务员");
        }
        switch (t.flag) {
            case "0":
                break;
            case "1":
                throw new Refuse("开台失败：" + t.name + "已开台");
            case "4":
                throw new Refuse("开台失败：" + t.name + "待清台");
            case "5":
                throw new Refuse("开台失败：" + t.name + "正在结账");
            default:
                throw new Refuse("开台失败：" + t.name + "状态为" + t.flag);
        }
        t.flag = "1";
        t.guests = String.valueOf(guests);
        t.waiterNo = w.no;
        t.startTime = now();
        t.lines.clear();
        return t.name + "开台成功";
    }

    /** Line 2: table number, 3 spaces, guests (%2s) and the waiter number (%5s) with nothing between. */
    String changeGuests(List<String> lines) {
        String l = line(lines, 1);
        String no = firstToken(l);
        Table t = table(no);
        String rest = l.substring(l.indexOf(no) + no.length());
        if (rest.startsWith("   ")) {
            rest = rest.substring(3);
        }
        String persons;
        String waiterNo;
        if (rest.length() >= 5) {
            persons = rest.substring(0, rest.length() - 5).trim();
            waiterNo = rest.substring(rest.length() - 5).trim();
        } else {
            persons = rest.trim();
            waiterNo = "";
        }
        int guests = guests(persons);
        openAndUnlocked(t, "修改失败");
        t.guests = String.valueOf(guests);
        if (waiters.containsKey(waiterNo)) {
            t.waiterNo = waiterNo;
        }
        return t.name + "人数修改为" + guests + "人，修改成功";
    }

    /** BT: line 2 is the table, 4 spaces, the open table it joins (%04d), 3 spaces. */
    String mergeTable(List<String> lines) {
        String[] f = line(lines, 1).trim().split("\\s+");
        Table from = table(f[0]);
        if (f.length < 2) {
            throw new Refuse("并台失败：没有目标台号");
        }
        Table to = table(f[1]);
        if (from == to) {
            throw new Refuse("并台失败：目标台与本台相同");
        }
        openAndUnlocked(from, "并台失败");
        if (!"1".equals(to.flag)) {
            throw new Refuse("并台失败：目标台" + to.name + (("5".equals(to.flag)) ? "正在结账" : "未开台"));
        }
        to.lines.addAll(from.lines);
        to.guests = String.valueOf(Integer.parseInt(to.guests) + Integer.parseInt(from.guests));
        free(from);
        return from.name + "并入" + to.name + "，并台成功";
    }

    /** HT: line 2 is the table, 4 spaces, the free table it moves to (%04d), 3 spaces. */
    String moveTable(List<String> lines) {
        String[] f = line(lines, 1).trim().split("\\s+");
        Table from = table(f[0]);
        if (f.length < 2) {
            throw new Refuse("换台失败：没有目标台号");
        }
        Table to = table(f[1]);
        if (from == to) {
            throw new Refuse("换台失败：目标台与本台相同");
        }
        openAndUnlocked(from, "换台失败");
        if (!"0".equals(to.flag)) {
            throw new Refuse("换台失败：目标台" + to.name + "不是空台");
        }
        to.flag = "1";
        to.guests = from.guests;
        to.waiterNo = from.waiterNo;
        to.startTime = from.startTime;
        to.lines.addAll(from.lines);
        free(from);
        return from.name + "换到" + to.name + "，换台成功";
    }

    /** CT: line 2 is the table number. Only a table with nothing ordered can be cancelled. */
    String cancelTable(List<String> lines) {
        Table t = table(line(lines, 1).trim());
        openAndUnlocked(t, "撤台失败");
        for (Line l : t.lines) {
            if (l.left().signum() > 0) {
                throw new Refuse("撤台失败：" + t.name + "已点菜，请先退菜或结账");
            }
        }
        free(t);
        return t.name + "撤台成功";
    }

    // ------------------------------------------------------------------ ordering

    static final Pattern ITEM_HEAD = Pattern.compile("^\\s*(\\S+)\\s+(\\S+)");
    static final Pattern DATE_TIME = Pattern.compile("\\s(\\d{4}-\\d{1,2}-\\d{1,2}([ T]\\d{1,2}:\\d{2}(:\\d{2})?)?)\\s*$");

    /**
     * PBDC, as OrderModel.submitOrder builds it. Line 2: table number, 2 spaces, order remark
     * (60), a space, the time. Then one line per item:
     * product (5) " " count (8) " " remark (60) " " id (20) " " state (1), and then
     * - a single dish: size spec number (3) and cooking method number (3);
     * - a set meal: nothing (its id is the one its content lines carry);
     * - a set meal's content line: 6 spaces.
     * The tail after the remark is read from the end of the line, so the remark may be counted
     * in characters or in bytes.
     */
    String order(List<String> lines) {
        String head = line(lines, 1);
        String tableNo = firstToken(head);
        Table t = table(tableNo);
        if ("0".equals(t.flag)) {
            throw new Refuse("点菜失败：" + t.name + "未开台");
        } else if ("4".equals(t.flag)) {
            throw new Refuse("点菜失败：" + t.name + "待清台");
        } else if ("5".equals(t.flag)) {
            throw new Refuse("点菜失败：" + t.name + "正在结账");
        }
        String orderRemark = head.substring(head.indexOf(tableNo) + tableNo.length());
        Matcher dt = DATE_TIME.matcher(orderRemark);
        if (dt.find()) {
            orderRemark = orderRemark.substring(0, dt.start());
        }
        orderRemark = orderRemark.trim();
        String time = now();

        List<Line> added = new ArrayList<>();
        Line pkg = null;
        String pkgId = null;
        for (int i = 2; i < lines.size(); i++) {
            String l = lines.get(i);
            if (l.trim().isEmpty()) {
                continue;
            }
            int row = i - 1;
            Matcher m = ITEM_HEAD.matcher(l);
            if (!m.find()) {
                throw new Refuse("点菜失败：第" + row + "行格式不对");
            }
            String productNo = m.group(1);
            BigDecimal count;
            try {
                count = new BigDecimal(m.group(2));
            } catch (NumberFormatException e) {
                throw new Refuse("点菜失败：第" + row + "行数量不对：" + m.group(2));
            }
            if (count.signum() <= 0) {
                throw new Refuse("点菜失败：第" + row + "行数量必须大于0");
            }
            boolean isPackage = packages.containsKey(productNo);
            int tail = isPackage ? 23 : 29;
            if (l.length() - tail < m.end(2) || l.charAt(l.length() - tail) != ' '
                    || l.charAt(l.length() - tail + 21) != ' ') {
                throw new Refuse("点菜失败：第" + row + "行格式不对");
            }
            String tailText = l.substring(l.length() - tail);
            String id = tailText.substring(1, 21).trim();
            String state = tailText.substring(22, 23);
            if (!state.equals("0") && !state.equals("1")) {
                throw new Refuse("点菜失败：第" + row + "行状态不对：" + state);
            }
            String remark = l.substring(m.end(2), l.length() - tail).trim();

            Line line = new Line();
            line.productNo = productNo;
            line.number = count;
            line.state = state;
            line.remark = remark;
            line.orderRemark = orderRemark;
            line.orderTime = time;
            line.waiterNo = t.waiterNo;
            if (isPackage) {
                Package p = packages.get(productNo);
                line.isPackage = true;
                line.name = p.name;
                line.unit = "套";
                line.price = dec(p.price);
                pkg = line;
                pkgId = id;
                added.add(line);
            } else if (!id.isEmpty()) {
                if (pkg == null || !id.equals(pkgId)) {
                    throw new Refuse("点菜失败：第" + row + "行是套餐内容，但前面没有它的套餐");
                }
                Content c = content(pkg.productNo, productNo);
                if (c == null) {
                    throw new Refuse("点菜失败：" + productNo + "不是" + pkg.name + "的内容");
                }
                line.name = c.name;
                line.unit = c.unit;
                line.price = dec(c.addPrice);
                pkg.contents.add(line);
            } else {
                if (!products.containsKey(productNo)) {
                    throw new Refuse("点菜失败：没有编号为" + productNo + "的菜品");
                }
                describe(line, tailText.substring(23, 26).trim(), tailText.substring(26, 29).trim());
                pkg = null;
                pkgId = null;
                added.add(line);
            }
        }
        if (added.isEmpty()) {
            throw new Refuse("点菜失败：没有点菜内容");
        }
        for (Line l : added) {
            if (l.isPackage && l.contents.isEmpty()) {
                throw new Refuse("点菜失败：" + l.name + "没有选套餐内容");
            }
        }
        for (Line l : added) {
            l.id = String.valueOf(nextLineId++);
            for (Line c : l.contents) {
                c.id = String.valueOf(nextLineId++);
            }
            t.lines.add(l);
        }
        return t.name + "点菜成功，共" + added.size() + "项";
    }

    /** Fills a single dish's name, unit and price from the product, its size spec and cooking method. */
    private void describe(Line line, String specNo, String operandiNo) {
        Product p = products.get(line.productNo);
        if (p == null) {
            throw new Refuse("没有编号为" + line.productNo + "的菜品");
        }
        line.unit = p.unit;
        line.price = dec(p.price);
        List<String> extra = new ArrayList<>();
        if (!specNo.isEmpty()) {
            Spec s = null;
            for (Spec x : specs) {
                if (x.no.equals(specNo) && x.productNo.equals(p.no)) {
                    s = x;
                }
            }
            if (s == null) {
                throw new Refuse("点菜失败：" + p.name + "没有规格" + specNo);
            }
            line.specNo = specNo;
            line.price = dec(s.price);
            extra.add(s.name);
        }
        if (!operandiNo.isEmpty()) {
            Operandi o = null;
            for (Operandi x : operandis) {
                if (x.no.equals(operandiNo) && x.productNo.equals(p.no)) {
                    o = x;
                }
            }
            if (o == null) {
                throw new Refuse("点菜失败：" + p.name + "没有做法" + operandiNo);
            }
            line.operandiNo = operandiNo;
            extra.add(o.name);
        }
        line.name = extra.isEmpty() ? p.name : p.name + "(" + String.join("/", extra) + ")";
    }

    // ------------------------------------------------------------------ table details

    /** XZZD: line 2 is the table number and 3 spaces. A table that isn't open has an empty order. */
    String orderDetails(List<String> lines) {
        Table t = table(line(lines, 1).trim());
        List<Object> details = new ArrayList<>();
        for (Line l : t.lines) {
            List<Object> packageDetail = new ArrayList<>();
            for (Line c : l.contents) {
                packageDetail.add(detail(c, new ArrayList<>()));
            }
            details.add(detail(l, packageDetail));
        }
        return Json.write(obj("tableNo", t.no, "sumMoney", money(gross(t)).toPlainString(),
                "sumPaidIn", money(net(t)).toPlainString(), "sumNumber", qty(count(t)), "details", details));
    }

    private Map<String, Object> detail(Line l, List<Object> packageDetail) {
        return obj("id", l.id, "ProductNo", l.productNo, "ProductName", l.name, "Price", money(l.price).toPlainString(),
                "Number", qty(l.number), "returnNumber", qty(l.returned), "Unit", l.unit,
                "Money", l.money().toPlainString(), "packageDetail", packageDetail);
    }

    /** The order's value before returns. */
    static BigDecimal gross(Table t) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Line l : t.lines) {
            sum = sum.add(l.number.multiply(l.price));
            for (Line c : l.contents) {
                sum = sum.add(c.number.multiply(c.price));
            }
        }
        return money(sum);
    }

    /** What is left to pay: the order less what was returned. */
    static BigDecimal net(Table t) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Line l : t.lines) {
            sum = sum.add(l.money());
            for (Line c : l.contents) {
                sum = sum.add(c.money());
            }
        }
        return money(sum);
    }

    static BigDecimal count(Table t) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Line l : t.lines) {
            sum = sum.add(l.left());
        }
        return sum;
    }

    /** PBCC: line 2 table number and time; line 3 the line id (%-11s), a space, the product (%-5s). */
    String remind(List<String> lines) {
        Table t = table(firstToken(line(lines, 1)));
        String[] f = line(lines, 2).trim().split("\\s+");
        Line l = orderLine(t, f[0], f.length > 1 ? f[1] : "", "催菜失败");
        if (l.left().signum() <= 0) {
            throw new Refuse("催菜失败：" + l.name + "已全部退菜");
        }
        l.reminders++;
        PosServer.log("KITCHEN 催菜 " + t.name + " " + l.name + " x" + qty(l.left()) + " (第" + l.reminders + "次)");
        return "催菜成功：" + l.name + "（第" + l.reminders + "次）";
    }

    /** ZZCC: line 2 is the table number and 3 spaces. Calls up every dish still held (state 1). */
    String callWholeTable(List<String> lines) {
        Table t = table(line(lines, 1).trim());
        if (!"1".equals(t.flag) && !"5".equals(t.flag)) {
            throw new Refuse("整桌呼叫失败：" + t.name + "未开台");
        }
        List<String> called = new ArrayList<>();
        for (Line l : t.lines) {
            if ("1".equals(l.state) && l.left().signum() > 0) {
                l.state = "0";
                for (Line c : l.contents) {
                    c.state = "0";
                }
                called.add(l.name);
            }
        }
        PosServer.log("KITCHEN 整桌呼叫 " + t.name + (called.isEmpty() ? "" : " 起菜: " + String.join("、", called)));
        return called.isEmpty() ? t.name + "整桌呼叫成功" : t.name + "整桌呼叫成功，起菜" + called.size() + "项";
    }

    /**
     * PBTC: line 2 table number and time; line 3 the line id (%-11s), the product (%-5s), the
     * quantity (%-8s, e.g. "1.0") and the reason (%-20s), each after a space.
     */
    String returnDish(List<String> lines) {
        Table t = table(firstToken(line(lines, 1)));
        Matcher m = Pattern.compile("^\\s*(\\S+)\\s+(\\S+)\\s+(\\S+)\\s*(.*)$").matcher(line(lines, 2));
        if (!m.find()) {
            throw new Refuse("退菜失败：请求格式不对");
        }
        Line l = orderLine(t, m.group(1), m.group(2), "退菜失败");
        openAndUnlocked(t, "退菜失败");
        BigDecimal n;
        try {
            n = new BigDecimal(m.group(3));
        } catch (NumberFormatException e) {
            throw new Refuse("退菜失败：数量不对：" + m.group(3));
        }
        if (n.signum() <= 0) {
            throw new Refuse("退菜失败：退菜数量必须大于0");
        }
        if (n.compareTo(l.left()) > 0) {
            throw new Refuse("退菜失败：" + l.name + "只剩" + qty(l.left()) + l.unit + "可退");
        }
        String reason = m.group(4).trim();
        Line head = null;
        for (Line h : t.lines) {
            if (h.contents.contains(l)) {
                head = h;
            }
        }
        l.returned = l.returned.add(n);
        l.returns.add(now() + " " + qty(n) + " " + reason);
        if (l.isPackage) {
            // Returning sets returns their contents in the same proportion.
            for (Line c : l.contents) {
                BigDecimal share = c.number.multiply(n).divide(l.number, 4, RoundingMode.HALF_UP);
                c.returned = c.returned.add(share).min(c.number);
            }
        }
        PosServer.log("KITCHEN 退菜 " + t.name + " " + l.name + (head != null ? "（" + head.name + "）" : "")
                + " x" + qty(n) + " 理由：" + reason);
        return "退菜成功：" + l.name + "退" + qty(n) + l.unit;
    }

    /** DYDC: line 2 is 3 spaces and the table number. The stand-in prints to its log. */
    String printOrder(List<String> lines) {
        Table t = table(line(lines, 1).trim());
        if (!"1".equals(t.flag) && !"5".equals(t.flag)) {
            throw new Refuse("打印失败：" + t.name + "未开台");
        }
        StringBuilder sb = new StringBuilder();
        Waiter w = waiters.get(t.waiterNo);
        sb.append("PRINT ---------------- ").append(shopName).append(" 点菜单\n");
        sb.append("台号：").append(t.no).append(" ").append(t.name).append("  人数：").append(t.guests)
                .append("  服务员：").append(w == null ? t.waiterNo : w.name).append("\n");
        sb.append("开台时间：").append(t.startTime).append("  打印时间：").append(now()).append("\n");
        for (Line l : t.lines) {
            sb.append(String.format("%-6s %s  %s x %s", l.id, l.name, money(l.price).toPlainString(), qty(l.number)));
            if (l.returned.signum() > 0) {
                sb.append("  退").append(qty(l.returned));
            }
            if ("1".equals(l.state)) {
                sb.append("  叫起");
            }
            if (!l.remark.isEmpty()) {
                sb.append("  备注：").append(l.remark);
            }
            sb.append("  ").append(l.money().toPlainString()).append("\n");
            for (Line c : l.contents) {
                sb.append(String.format("         - %s x %s", c.name, qty(c.number)));
                if (c.returned.signum() > 0) {
                    sb.append("  退").append(qty(c.returned));
                }
                sb.append("  ").append(c.money().toPlainString()).append("\n");
            }
        }
        sb.append("合计：").append(gross(t).toPlainString()).append("  应收：").append(net(t).toPlainString())
                .append("  数量：").append(qty(count(t))).append("\n");
        sb.append("PRINT ----------------");
        PosServer.log(sb.toString());
        return t.name + "打印成功";
    }

    // ------------------------------------------------------------------ checkout

    /**
     * XJZ1: line 2 is the table number, 4 spaces and "0001 20010011". Locks the table (state 5)
     * and answers the discount line at the places CheckOutForCashActivity reads: body[0] "Y",
     * body[1..7) the discount rate in percent, body[8..14) the amount due, body[14..20) the amount
     * to collect, body[20..26) the discount, each right-aligned in 6.
     */
    String startCheckout(List<String> lines) {
        Table t = table(firstToken(line(lines, 1)));
        if ("0".equals(t.flag) || "4".equals(t.flag)) {
            throw new Refuse(t.name + "未开台，不能结账");
        }
        if ("5".equals(t.flag)) {
            throw new Refuse(t.name + "已在结账中");
        }
        if (net(t).signum() <= 0) {
            throw new Refuse(t.name + "没有消费，不能结账");
        }
        lockForCheckout(t);
        BigDecimal discount = t.checkoutTotal.subtract(t.checkoutDue);
        return "Y" + six(cashDiscountRate.stripTrailingZeros().toPlainString()) + " " + six(fit(t.checkoutDue))
                + six(fit(t.checkoutDue)) + six(fit(discount));
    }

    private void lockForCheckout(Table t) {
        t.flag = "5";
        t.checkoutTotal = net(t);
        t.checkoutDue = money(t.checkoutTotal.multiply(cashDiscountRate).divide(HUNDRED, 2, RoundingMode.HALF_UP));
    }

    /**
     * QXJZ: line 2 is the table number, "QXJZ" and 4 spaces. Unlocks a table whose checkout was
     * started; an open table that was not locked (the WeChat/Alipay screen sends no XJZ1) stays
     * open and the cancel succeeds too, as that screen closes only on a successful reply.
     */
    String cancelCheckout(List<String> lines) {
        String l = line(lines, 1).trim();
        if (l.endsWith("QXJZ")) {
            l = l.substring(0, l.length() - 4).trim();
        }
        Table t = table(l);
        if (!"5".equals(t.flag) && !"1".equals(t.flag)) {
            throw new Refuse(t.name + "没有在结账");
        }
        t.flag = "1";
        t.checkoutTotal = null;
        t.checkoutDue = null;
        return t.name + "取消结账成功";
    }

    /**
     * PBJZ: line 2 is the table number, 7 spaces and "2001001"; line 3 is the CollectMoney JSON
     * ({"payList":[{"payMode","payMoney","payNo"}],"totalMoney"}). The payments must cover what is
     * due; they are recorded and the table is freed. A member card pays from its balance: the pay
     * line's method is the card method and its payNo the card number.
     */
    String settle(List<String> lines) {
        Table t = table(firstToken(line(lines, 1)));
        if (!"1".equals(t.flag) && !"5".equals(t.flag)) {
            throw new Refuse(t.name + "未开台，不能结账");
        }
        StringBuilder json = new StringBuilder();
        for (int i = 2; i < lines.size(); i++) {
            json.append(lines.get(i)).append('\n');
        }
        Map<String, Object> collect;
        List<Map<String, Object>> payList;
        try {
            collect = Json.asMap(Json.parse(json.toString()));
            payList = list(collect, "payList");
        } catch (RuntimeException e) {
            throw new Refuse("付款数据格式不对：" + e.getMessage());
        }
        if (payList.isEmpty()) {
            throw new Refuse("收款方式不能为空");
        }
        BigDecimal due = "5".equals(t.flag) ? t.checkoutDue : money(net(t).multiply(cashDiscountRate).divide(HUNDRED, 2, RoundingMode.HALF_UP));
        BigDecimal paid = BigDecimal.ZERO;
        List<Object> payments = new ArrayList<>();
        Map<String, Object> card = null;
        BigDecimal cardAmount = null;
        for (Map<String, Object> p : payList) {
            String payNo = str(p, "payNo");
            String payMode = str(p, "payMode");
            BigDecimal amount;
            try {
                amount = money(dec(str(p, "payMoney")));
            } catch (RuntimeException e) {
                throw new Refuse(payMode + "金额不对：" + str(p, "payMoney"));
            }
            if (amount.signum() < 0) {
                throw new Refuse(payMode + "金额不能为负");
            }
            PayMode mode = null;
            for (PayMode m : payModes) {
                if (m.code.equals(payNo) || (mode == null && m.name.equals(payMode))) {
                    mode = m;
                }
            }
            if (mode == null) {
                throw new Refuse("没有这种付款方式：" + payNo + " " + payMode);
            }
            Map<String, Object> pay = obj("payNo", mode.code, "payMode", mode.name, "payMoney", amount.toPlainString());
            if (mode.memberCard) {
                String cardNo = payNo;
                Map<String, Object> c = card(cardNo);
                if (c == null) {
                    throw new Refuse("没有卡号为" + cardNo + "的会员卡");
                }
                if (card != null) {
                    throw new Refuse("一次只能用一张会员卡付款");
                }
                String why = cardUnusable(c);
                if (why != null) {
                    throw new Refuse(why);
                }
                BigDecimal balance = money(dec(str(c, "balance")));
                if (balance.compareTo(amount) < 0) {
                    throw new Refuse("会员卡余额不足：余额" + balance.toPlainString() + "元，需付" + amount.toPlainString() + "元");
                }
                card = c;
                cardAmount = amount;
                pay.put("cardNo", str(c, "cardNo"));
            }
            paid = paid.add(amount);
            payments.add(pay);
        }
        if (paid.compareTo(due) < 0) {
            throw new Refuse("实收" + paid.toPlainString() + "元不足应收" + due.toPlainString() + "元");
        }
        if (card != null) {
            BigDecimal before = money(dec(str(card, "balance")));
            card.put("balance", before.subtract(cardAmount).toPlainString());
            card.put("totalConsume", money(dec(orZero(str(card, "totalConsume"))).add(cardAmount)).toPlainString());
            card.put("consumeCount", String.valueOf(Integer.parseInt(orZero(str(card, "consumeCount"))) + 1));
            card.put("useCount", String.valueOf(Integer.parseInt(orZero(str(card, "useCount"))) + 1));
            card.put("lastConsumeTime", now());
            if ("是".equals(str(card, "timesCard"))) {
                card.put("timesLeft", String.valueOf(Integer.parseInt(orZero(str(card, "timesLeft"))) - 1));
            }
            PosServer.log("CARD " + str(card, "cardNo") + " 扣款" + cardAmount.toPlainString() + "，余额 "
                    + before.toPlainString() + " -> " + str(card, "balance"));
        }
        Map<String, Object> bill = obj("billNo", String.valueOf(bills.size() + 1), "tableNo", t.no, "deskName", t.name,
                "guests", t.guests, "waiterNo", t.waiterNo, "startTime", t.startTime, "endTime", now(),
                "total", net(t).toPlainString(), "due", due.toPlainString(), "paid", paid.toPlainString(),
                "change", paid.subtract(due).toPlainString(), "payments", payments);
        bills.add(bill);
        PosServer.log("BILL " + Json.write(bill));
        free(t);
        return t.name + "结账成功，应收" + due.toPlainString() + "元，实收" + paid.toPlainString() + "元";
    }

    /** Why a card cannot pay today, or null. */
    static String cardUnusable(Map<String, Object> c) {
        String expiry = str(c, "expiryDate");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (!expiry.isEmpty() && today.compareTo(expiry) > 0) {
            return "此卡已过期";
        }
        if ("是".equals(str(c, "timesCard")) && orZero(str(c, "timesLeft")).equals("0")) {
            return "此卡已用尽";
        }
        if (!"正常".equals(str(c, "status"))) {
            return "会员卡处于" + str(c, "status") + "状态";
        }
        return null;
    }

    // ------------------------------------------------------------------ member card

    /**
     * HJZ1: line 2 is the table number, then the lookup kind and the card or phone number with
     * nothing between. Answers {"result","message","data"}: result "0" with data row 0 the card's
     * 40 columns and row 1 its coupons as JSON strings, or a non-zero result and why.
     */
    String memberCard(List<String> lines) {
        String l = line(lines, 1).trim();
        String rest;
        String tableNo = "";
        for (String no : tables.keySet()) {
            if (l.startsWith(no) && no.length() > tableNo.length()) {
                tableNo = no;
            }
        }
        rest = l.substring(tableNo.length());
        // One character of lookup kind ("0" card number, "1" phone number), then the number.
        String number = rest.isEmpty() ? "" : rest.substring(1);
        Map<String, Object> c = card(number);
        if (tableNo.isEmpty()) {
            return Json.write(obj("result", "1", "message", "没有这个台号", "data", new ArrayList<>()));
        }
        if (c == null) {
            return Json.write(obj("result", "1", "message", "没有找到会员卡：" + number, "data", new ArrayList<>()));
        }
        List<Object> row = new ArrayList<>();
        for (String col : CARD_COLUMNS) {
            row.add(str(c, col));
        }
        List<Object> coupons = new ArrayList<>();
        for (Map<String, Object> q : list(c, "coupons")) {
            coupons.add(Json.write(obj("couponsNo", str(q, "couponsNo"), "couponsType", str(q, "couponsType"),
                    "couponsName", str(q, "couponsName"), "couponsValue", str(q, "couponsValue"),
                    "limitMoney", str(q, "limitMoney"), "sendThings", str(q, "sendThings"))));
        }
        List<Object> rows = new ArrayList<>();
        rows.add(row);
        rows.add(coupons);
        return Json.write(obj("result", "0", "message", "查询成功", "data", rows));
    }

    /** A card by card number or phone number. */
    Map<String, Object> card(String number) {
        if (number == null || number.isEmpty()) {
            return null;
        }
        for (Map<String, Object> c : cards) {
            if (number.equals(str(c, "cardNo")) || number.equals(str(c, "phone"))) {
                return c;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ helpers

    Table table(String no) {
        Table t = tables.get(no.trim());
        if (t == null) {
            // The app pads a typed target table number to 4 digits; compare numbers as numbers.
            for (Table x : tables.values()) {
                if (x.no.matches("\\d+") && no.trim().matches("\\d+")
                        && new BigDecimal(x.no).compareTo(new BigDecimal(no.trim())) == 0) {
                    t = x;
                }
            }
        }
        if (t == null) {
            throw new Refuse("没有台号为" + no.trim() + "的桌台");
        }
        return t;
    }

    static void openAndUnlocked(Table t, String what) {
        if ("5".equals(t.flag)) {
            throw new Refuse(what + "：" + t.name + "正在结账");
        }
        if (!"1".equals(t.flag)) {
            throw new Refuse(what + "：" + t.name + "未开台");
        }
    }

    static void free(Table t) {
        t.flag = "0";
        t.guests = "0";
        t.waiterNo = "";
        t.startTime = "";
        t.lines = new ArrayList<>();
        t.checkoutTotal = null;
        t.checkoutDue = null;
    }

    Line orderLine(Table t, String id, String productNo, String what) {
        if (!"1".equals(t.flag) && !"5".equals(t.flag)) {
            throw new Refuse(what + "：" + t.name + "未开台");
        }
        for (Line l : t.lines) {
            List<Line> all = new ArrayList<>();
            all.add(l);
            all.addAll(l.contents);
            for (Line x : all) {
                if (x.id.equals(id)) {
                    if (!productNo.isEmpty() && !x.productNo.equals(productNo)) {
                        throw new Refuse(what + "：第" + id + "行不是菜品" + productNo);
                    }
                    return x;
                }
            }
        }
        throw new Refuse(what + "：" + t.name + "没有第" + id + "行菜品");
    }

    Content content(String packageNo, String productNo) {
        for (Content c : contents) {
            if (c.packageNo.equals(packageNo) && c.productNo.equals(productNo)) {
                return c;
            }
        }
        return null;
    }

    static int guests(String s) {
        int n;
        try {
            n = Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new Refuse("人数不对：" + s.trim());
        }
        if (n <= 0) {
            throw new Refuse("人数必须大于0");
        }
        return n;
    }

    static String line(List<String> lines, int i) {
        if (i >= lines.size()) {
            throw new Refuse("请求不完整：缺少第" + (i + 1) + "行");
        }
        return lines.get(i);
    }

    static String firstToken(String s) {
        String t = s.trim();
        int sp = t.indexOf(' ');
        String no = sp < 0 ? t : t.substring(0, sp);
        if (no.isEmpty()) {
            throw new Refuse("请求缺少台号");
        }
        return no;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static BigDecimal dec(String s) {
        return new BigDecimal(s.trim());
    }

    static String orZero(String s) {
        return s.isEmpty() ? "0" : s;
    }

    static BigDecimal money(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP);
    }

    /** A quantity as plain text: 2 for 2.0, 1.5 for 1.50. */
    static String qty(BigDecimal b) {
        BigDecimal s = b.stripTrailingZeros();
        return (s.scale() < 0 ? s.setScale(0) : s).toPlainString();
    }

    /** Money in at most 6 characters: 88.00, 1234.5, 123456. */
    static String fit(BigDecimal b) {
        for (int scale = 2; scale >= 0; scale--) {
            String s = b.setScale(scale, RoundingMode.HALF_UP).toPlainString();
            if (s.length() <= 6) {
                return s;
            }
        }
        return b.setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    static String six(String s) {
        return String.format("%6s", s);
    }

    static String str(Map<String, Object> m, String key) {
        Object v = m.get(key);
        if (v == null) {
            return "";
        }
        return v instanceof BigDecimal ? ((BigDecimal) v).toPlainString() : v.toString();
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> m, String key) {
        Object v = m.get(key);
        List<Map<String, Object>> out = new ArrayList<>();
        if (v == null) {
            return out;
        }
        if (!(v instanceof List)) {
            throw new IllegalArgumentException("\"" + key + "\" is not an array");
        }
        for (Object o : (List<Object>) v) {
            out.add(Json.asMap(o));
        }
        return out;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}

/** A small JSON reader and writer: objects are LinkedHashMaps, arrays Lists, numbers BigDecimals. */
class Json {

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object o) {
        if (!(o instanceof Map)) {
            throw new IllegalArgumentException("not a JSON object");
        }
        return (Map<String, Object>) o;
    }

    static Object parse(String s) {
        Json p = new Json(s);
        p.skip();
        Object v = p.value();
        p.skip();
        if (p.i != s.length()) {
            throw p.error("unexpected text after the value");
        }
        return v;
    }

    private final String s;
    private int i;

    private Json(String s) {
        this.s = s;
    }

    private IllegalArgumentException error(String what) {
        return new IllegalArgumentException("JSON " + what + " at " + i);
    }

    private void skip() {
        while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
            i++;
        }
    }

    private Object value() {
        if (i >= s.length()) {
            throw error("ends early");
        }
        char c = s.charAt(i);
        if (c == '{') {
            i++;
            Map<String, Object> m = new LinkedHashMap<>();
            skip();
            if (peek('}')) {
                return m;
            }
            while (true) {
                skip();
                if (i >= s.length() || s.charAt(i) != '"') {
                    throw error("expects a key");
                }
                String k = string();
                skip();
                expect(':');
                skip();
                m.put(k, value());
                skip();
                if (peek('}')) {
                    return m;
                }
                expect(',');
            }
        } else if (c == '[') {
            i++;
            List<Object> l = new ArrayList<>();
            skip();
            if (peek(']')) {
                return l;
            }
            while (true) {
                skip();
                l.add(value());
                skip();
                if (peek(']')) {
                    return l;
                }
                expect(',');
            }
        } else if (c == '"') {
            return string();
        } else if (s.startsWith("true", i)) {
            i += 4;
            return Boolean.TRUE;
        } else if (s.startsWith("false", i)) {
            i += 5;
            return Boolean.FALSE;
        } else if (s.startsWith("null", i)) {
            i += 4;
            return null;
        } else if (c == '-' || (c >= '0' && c <= '9')) {
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            try {
                return new BigDecimal(s.substring(start, i));
            } catch (NumberFormatException e) {
                throw error("bad number");
            }
        }
        throw error("unexpected '" + c + "'");
    }

    private boolean peek(char c) {
        if (i < s.length() && s.charAt(i) == c) {
            i++;
            return true;
        }
        return false;
    }

    private void expect(char c) {
        if (!peek(c)) {
            throw error("expects '" + c + "'");
        }
    }

    private String string() {
        i++;
        StringBuilder b = new StringBuilder();
        while (true) {
            if (i >= s.length()) {
                throw error("string ends early");
            }
            char c = s.charAt(i++);
            if (c == '"') {
                return b.toString();
            }
            if (c != '\\') {
                b.append(c);
                continue;
            }
            if (i >= s.length()) {
                throw error("string ends early");
            }
            char e = s.charAt(i++);
            switch (e) {
                case '"': b.append('"'); break;
                case '\\': b.append('\\'); break;
                case '/': b.append('/'); break;
                case 'b': b.append('\b'); break;
                case 'f': b.append('\f'); break;
                case 'n': b.append('\n'); break;
                case 'r': b.append('\r'); break;
                case 't': b.append('\t'); break;
                case 'u':
                    if (i + 4 > s.length()) {
                        throw error("bad \\u escape");
                    }
                    b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                    i += 4;
                    break;
                default:
                    throw error("bad escape");
            }
        }
    }

    /** Writes JSON on one line. Characters GB2312 cannot carry are written as \\u escapes. */
    static String write(Object v) {
        StringBuilder b = new StringBuilder();
        write(b, v, PosServer.GB2312.newEncoder());
        return b.toString();
    }

    @SuppressWarnings("unchecked")
    private static void write(StringBuilder b, Object v, CharsetEncoder enc) {
        if (v == null) {
            b.append("null");
        } else if (v instanceof Map) {
            b.append('{');
            boolean first = true;
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                if (!first) {
                    b.append(',');
                }
                first = false;
                writeString(b, e.getKey(), enc);
                b.append(':');
                write(b, e.getValue(), enc);
            }
            b.append('}');
        } else if (v instanceof List) {
            b.append('[');
            boolean first = true;
            for (Object o : (List<Object>) v) {
                if (!first) {
                    b.append(',');
                }
                first = false;
                write(b, o, enc);
            }
            b.append(']');
        } else if (v instanceof BigDecimal) {
            b.append(((BigDecimal) v).toPlainString());
        } else if (v instanceof Number || v instanceof Boolean) {
            b.append(v);
        } else {
            writeString(b, v.toString(), enc);
        }
    }

    private static void writeString(StringBuilder b, String s, CharsetEncoder enc) {
        b.append('"');
        for (int k = 0; k < s.length(); k++) {
            char c = s.charAt(k);
            if (c == '"' || c == '\\') {
                b.append('\\').append(c);
            } else if (c == '\n') {
                b.append("\\n");
            } else if (c == '\r') {
                b.append("\\r");
            } else if (c == '\t') {
                b.append("\\t");
            } else if (c < 0x20 || (c > 0x7e && !enc.canEncode(c))) {
                b.append(String.format("\\u%04x", (int) c));
            } else {
                b.append(c);
            }
        }
        b.append('"');
    }
}
