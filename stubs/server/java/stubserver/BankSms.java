package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the backend stand-in (see StubServer): Base/ConvertTextToObject, the server's reading of
 * a bank SMS (or any payment text) a user pasted: the amount of the transaction in rials (a toman
 * amount times ten), its date and time (solar dates as the banks write them, 1402/05/12 or
 * 02/05/12), a utility bill's bill id and payment id, and a note naming the kind of transaction,
 * the bank and the tracking number. Balances, account, card and reference numbers are not
 * amounts. A text with no amount is refused.
 */
final class BankSms {
    private BankSms() {
    }

    /** Words after which a number is the transaction's amount. */
    private static final String[] AMOUNT_WORDS = {"مبلغ", "برداشت", "واریز", "انتقال", "خرید", "پرداخت", "مبلغ تراکنش"};

    /** Words right before a number that make it something other than the amount. */
    private static final String[] NOT_AMOUNT = {"مانده", "موجودی", "حساب", "کارت", "شناسه", "شناسه قبض", "شناسه پرداخت",
            "پیگیری", "مرجع", "کد", "سپرده", "شماره", "ش.ح", "از", "به", "ترمینال", "پایانه", "رهگیری"};

    /** Kinds of transaction named in the note, the first found. */
    private static final String[] KINDS = {"واریز", "برداشت", "انتقال", "خرید", "پرداخت قبض", "پرداخت"};

    private static final Pattern DATE = Pattern.compile("(?<!\\d)(\\d{4}|\\d{2})[/\\-.](\\d{1,2})[/\\-.](\\d{1,2})(?!\\d)");
    private static final Pattern TIME = Pattern.compile("(?<!\\d)(\\d{1,2}):(\\d{2})(?::(\\d{2}))?(?!\\d)");
    private static final Pattern MASKED = Pattern.compile("[\\d*]{2,}(?:[\\-*]+[\\d*]+)+|\\*+\\d+|\\d+\\*+");
    private static final Pattern NUMBER = Pattern.compile("([+\\-]?)(\\d{1,3}(?:,\\d{3})+|\\d+)");
    private static final Pattern CURRENCY = Pattern.compile("^\\s*(ریال|تومان)");
    private static final Pattern BILL_ID = Pattern.compile("شناسه\\s*قبض\\s*[:：]?\\s*(\\d+)");
    private static final Pattern PAY_ID = Pattern.compile("شناسه\\s*پرداخت\\s*[:：]?\\s*(\\d+)");
    private static final Pattern TRACKING = Pattern.compile("(?:پیگیری|رهگیری|مرجع)\\s*[:：]?\\s*(\\d+)");
    private static final Pattern BANK = Pattern.compile("(?:بانک|بانك)\\s+([^\\s\\d:،,]+)");

    static JsonObject read(String text) {
        if (text == null || text.trim().isEmpty()) throw new Funds.Refused("متنی برای خواندن فرستاده نشد");
        String t = normalize(text);
        long amount = amount(t);
        if (amount <= 0) throw new Funds.Refused("مبلغی در این متن پیدا نشد");
        JsonObject o = new JsonObject();
        o.addProperty("amount", amount);
        o.addProperty("date", date(t).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        o.addProperty("billId", first(BILL_ID, t));
        o.addProperty("payId", first(PAY_ID, t));
        String note = note(t);
        if (note != null) o.addProperty("note", note);
        return o;
    }

    static String normalize(String text) {
        StringBuilder b = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            if (c >= '\u06F0' && c <= '\u06F9') b.append((char) ('0' + c - '\u06F0'));
            else if (c >= '\u0660' && c <= '\u0669') b.append((char) ('0' + c - '\u0660'));
            else if (c == '\u064A' || c == '\u0649') b.append('ی');
            else if (c == '\u0643') b.append('ک');
            else if (c == '\u066C' || c == '\u060C') b.append(',');
            else if (c == '\u200C') b.append(' ');
            else if (c == '\uFDFC') b.append("ریال");
            else b.append(c);
        }
        return b.toString().replace("\r", "");
    }

    /** The first number of the text that is an amount, in rials; 0 when there is none. */
    private static long amount(String text) {
        for (String line : text.split("\n")) {
            String l = blank(TIME, blank(DATE, blank(MASKED, line)));
            Matcher m = NUMBER.matcher(l);
            while (m.find()) {
                String prefix = l.substring(0, m.start()).replaceAll("[\\s:：\\-=]+$", "");
                String after = l.substring(m.end());
                Matcher currency = CURRENCY.matcher(after);
                boolean hasCurrency = currency.find();
                boolean signed = !m.group(1).isEmpty() && (prefix.isEmpty() || !Character.isDigit(prefix.charAt(prefix.length() - 1)));
                if (endsWithAny(prefix, NOT_AMOUNT)) continue;
                boolean labelled = false;
                for (String w : AMOUNT_WORDS) {
                    if (prefix.contains(w)) labelled = true;
                }
                if (!hasCurrency && !labelled && !signed) continue;
                long value;
                try {
                    value = Long.parseLong(m.group(2).replace(",", ""));
                } catch (NumberFormatException e) {
                    continue;
                }
                if (hasCurrency && currency.group(1).equals("تومان")) value *= 10;
                if (value > 0) return value;
            }
        }
        return 0;
    }

    /** The text's solar (or Gregorian) date and time; now where it names none. */
    private static LocalDateTime date(String text) {
        LocalDateTime now = LocalDateTime.now().withSecond(0).withNano(0);
        LocalDateTime d = now;
        Matcher m = DATE.matcher(text);
        if (m.find()) {
            int y = Integer.parseInt(m.group(1));
            int mo = Integer.parseInt(m.group(2));
            int da = Integer.parseInt(m.group(3));
            if (y < 100) y += y > 50 ? 1300 : 1400;
            try {
                if (y > 1700) {
                    d = LocalDateTime.of(y, mo, da, 0, 0);
                } else if (mo >= 1 && mo <= 12 && da >= 1 && da <= 31) {
                    int[] g = Jalali.toGregorian(y, mo, da);
                    d = LocalDateTime.of(g[0], g[1], g[2], 0, 0);
                }
            } catch (RuntimeException ignored) {
                d = now;
            }
        }
        Matcher t = TIME.matcher(blank(DATE, text));
        if (t.find()) {
            int h = Integer.parseInt(t.group(1));
            int mi = Integer.parseInt(t.group(2));
            if (h < 24 && mi < 60) d = d.withHour(h).withMinute(mi);
        }
        return d;
    }

    private static String note(String text) {
        List<String> parts = new ArrayList<>();
        for (String k : KINDS) {
            if (text.contains(k)) {
                parts.add(k);
                break;
            }
        }
        Matcher bank = BANK.matcher(text);
        if (bank.find()) parts.add("بانک " + bank.group(1));
        String tracking = first(TRACKING, text);
        if (!tracking.equals("0")) parts.add("پیگیری " + tracking);
        return parts.isEmpty() ? null : String.join(" - ", parts);
    }

    private static String first(Pattern p, String text) {
        Matcher m = p.matcher(text);
        return m.find() ? m.group(1) : "0";
    }

    private static String blank(Pattern p, String text) {
        Matcher m = p.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement(" ".repeat(m.group().length())));
        m.appendTail(out);
        return out.toString();
    }

    private static boolean endsWithAny(String s, String[] words) {
        String t = s.toLowerCase(Locale.ROOT).trim();
        for (String w : words) {
            if (t.endsWith(w) && (t.length() == w.length() || !Character.isLetter(t.charAt(t.length() - w.length() - 1)))) return true;
        }
        return false;
    }
}
