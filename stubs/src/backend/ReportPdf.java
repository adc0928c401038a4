/*
 * Part of the stand-in for the app's backend (see BackendStandIn): writes the report PDF that the
 * backend's report endpoint hands out. A minimal valid PDF 1.4 (Helvetica text, one or more pages,
 * correct cross-reference table), written from the lines the stand-in computes from the patient's data.
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class ReportPdf {
    private static final int LINES_PER_PAGE = 48;

    private ReportPdf() {
    }

    /** A4 (595 x 842 pt) unless letter is asked for (612 x 792 pt). */
    static byte[] write(String title, List<String> lines, boolean letter) {
        int width = letter ? 612 : 595;
        int height = letter ? 792 : 842;
        List<List<String>> pages = new ArrayList<>();
        List<String> current = new ArrayList<>();
        for (String line : lines) {
            if (current.size() == LINES_PER_PAGE) {
                pages.add(current);
                current = new ArrayList<>();
            }
            current.add(line);
        }
        pages.add(current);

        // objects: 1 catalog, 2 pages, 3 font, 4 info, then per page: page object, content stream
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            kids.append(5 + 2 * i).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages.size() + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        objects.add("<< /Title (" + escape(title) + ") /Producer (Glucolytics backend stand-in) >>");
        for (int i = 0; i < pages.size(); i++) {
            StringBuilder content = new StringBuilder();
            content.append("BT\n/F1 11 Tf\n14 TL\n50 ").append(height - 60).append(" Td\n");
            boolean first = true;
            for (String line : pages.get(i)) {
                if (!first) {
                    content.append("T*\n");
                }
                first = false;
                content.append('(').append(escape(line)).append(") Tj\n");
            }
            content.append("ET\n");
            byte[] stream = content.toString().getBytes(StandardCharsets.ISO_8859_1);
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height + "]"
                    + " /Resources << /Font << /F1 3 0 R >> >> /Contents " + (6 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + stream.length + " >>\nstream\n" + content + "endstream");
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, "%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n");
        long[] offsets = new long[objects.size()];
        for (int i = 0; i < objects.size(); i++) {
            offsets[i] = out.size();
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        long xref = out.size();
        StringBuilder tail = new StringBuilder();
        tail.append("xref\n0 ").append(objects.size() + 1).append('\n');
        tail.append("0000000000 65535 f \n");
        for (long offset : offsets) {
            tail.append(String.format("%010d 00000 n \n", offset));
        }
        tail.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R /Info 4 0 R >>\n");
        tail.append("startxref\n").append(xref).append("\n%%EOF\n");
        write(out, tail.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }

    private static String escape(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 32 || c > 255) {
                sb.append('?');
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
