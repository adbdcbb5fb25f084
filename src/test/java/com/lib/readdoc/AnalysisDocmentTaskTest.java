/*
 * Runs files through AnalysisDocmentTask and checks the HTML page it produces. convert starts the
 * task on a file path with a callback that stores the URL and the page text, then sleeps and idles
 * the main looper up to 300 times, about 3 s, until the text arrives. The docx test builds a small
 * zip with a document part, the text test writes GBK bytes, and the Word 97 test builds a whole
 * compound file in memory and calls readDoc directly.
 */
package com.lib.readdoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Documents to print are shown as an HTML page made from their text (DocProfileActivity): the
 * paragraphs of a .docx, the lines of a text file in UTF-8 or GBK, with markup characters escaped.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalysisDocmentTaskTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private String convert(File file, DocmentType type) throws InterruptedException {
        // An array because the lambda cannot assign a local; result[1] stays null until the
        // callback has run.
        String[] result = new String[2];
        new AnalysisDocmentTask((url, data) -> {
            result[0] = url;
            result[1] = data;
        }, type, app).execute(file.getPath());
        for (int i = 0; i < 300 && result[1] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(result[0].startsWith("file:"));
        return result[1];
    }

    @Test
    public void docxParagraphsBecomeParagraphsOfThePage() throws Exception {
        File docx = new File(app.getCacheDir(), "letter.docx");
        // Only two entries are written: a content types part and the document part the text comes
        // from.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(docx))) {
            zip.putNextEntry(new ZipEntry("[Content_Types].xml"));
            zip.write("<Types/>".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("word/document.xml"));
            // The first paragraph's text is split over two runs, which must be joined; the escaped
            // ampersand is read as one character and must be escaped again on the page.
            zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                    + "<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>"
                    + "<w:p><w:r><w:t>Dear </w:t></w:r><w:r><w:t>Sir &amp; Madam</w:t></w:r></w:p>"
                    + "<w:p><w:r><w:t>第二段</w:t><w:br/><w:t>end</w:t></w:r></w:p>"
                    + "</w:body></w:document>").getBytes(StandardCharsets.UTF_8));
        }

        String html = convert(docx, DocmentType.TYPE_DOCX);

        // Runs joined into one paragraph, the line break turned into br, and the ampersand escaped
        // again.
        assertTrue(html, html.contains("<p>Dear Sir &amp; Madam</p><p>第二段<br>end</p>"));
    }

    @Test
    public void gbkTextFileIsDecodedLineByLine() throws Exception {
        File txt = new File(app.getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(txt)) {
            // CRLF ends the first line; the angle brackets must come out escaped on the page.
            out.write("标签<1>\r\n打印".getBytes(Charset.forName("GBK")));
        }

        String html = convert(txt, DocmentType.TYPE_TXT);

        assertTrue(html, html.contains("<p>标签&lt;1&gt;</p><p>打印</p>"));
    }

    @Test
    public void word97TextStoredCompressedIsReadOneBytePerCharacter() {
        // a compound file of 512-byte sectors: FAT in 0, directory in 1, WordDocument in 2-9, 1Table in 10-17
        ByteBuffer file = ByteBuffer.allocate(512 * 19).order(ByteOrder.LITTLE_ENDIAN);
        file.putLong(0, 0xE11AB1A1E011CFD0L).putShort(0x1E, (short) 9).putInt(0x2C, 1).putInt(0x30, 1)
                .putInt(0x38, 4096).putInt(0x3C, -2).putInt(0x44, -2).putInt(0x4C, 0);
        // FAT entries of sectors 0 and 1: the FAT's own sector, then the directory as a one-sector
        // chain.
        file.putInt(512, -3).putInt(516, -2);
        for (int s = 2; s < 18; s++) {
            // Sectors 2 to 17 each point at the next, ending at 9 and at 17: entry 5 holds 6,
            // entry 9 holds -2.
            file.putInt(512 + s * 4, s == 9 || s == 17 ? -2 : s + 1);
        }
        String[] names = {"WordDocument", "1Table"};
        for (int i = 0; i < 2; i++) {
            byte[] name = names[i].getBytes(StandardCharsets.UTF_16LE);
            ((ByteBuffer) file.position(1024 + 128 * (i + 1))).put(name);
            // Directory entries 1 and 2 follow the root entry at 1024; each gets its name length
            // plus 2 bytes for the terminator, start sector 2 or 10, and size 4096, eight 512-byte
            // sectors.
            file.putShort(1024 + 128 * (i + 1) + 0x40, (short) (name.length + 2))
                    .putInt(1024 + 128 * (i + 1) + 0x74, 2 + 8 * i).putInt(1024 + 128 * (i + 1) + 0x78, 4096);
        }
        // FIB: table in 1Table, Clx at 0 there; one compressed piece of text at 0x800
        byte[] text = "Dear Sir\rSecond line\r".getBytes(StandardCharsets.US_ASCII);
        // Sector n starts at 512 times (n + 1), so sector 2 of WordDocument is at 1536; the header
        // fields set here are read at fixed offsets.
        file.putShort(1536 + 0x0A, (short) 0x0200).putInt(1536 + 0x01A2, 0);
        ((ByteBuffer) file.position(1536 + 0x800)).put(text);
        // 1Table's sector 10 starts at 5632, where the Clx begins; its length 16 covers two 4-byte
        // positions, 0 and the text length, plus one 8-byte piece descriptor whose text offset
        // field is at 5647.
        file.put(5632, (byte) 0x02).putInt(5633, 16).putInt(5637, 0).putInt(5641, text.length)
                .putInt(5647, 0x40000000 | 0x800 * 2);

        // Each carriage return ends a line, and the last one adds no empty line after it.
        assertEquals(Arrays.asList("Dear Sir", "Second line"), AnalysisDocmentTask.readDoc(file.array()));
    }
}
