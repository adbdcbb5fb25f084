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
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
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
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(docx))) {
            zip.putNextEntry(new ZipEntry("[Content_Types].xml"));
            zip.write("<Types/>".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("word/document.xml"));
            zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                    + "<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>"
                    + "<w:p><w:r><w:t>Dear </w:t></w:r><w:r><w:t>Sir &amp; Madam</w:t></w:r></w:p>"
                    + "<w:p><w:r><w:t>第二段</w:t><w:br/><w:t>end</w:t></w:r></w:p>"
                    + "</w:body></w:document>").getBytes(StandardCharsets.UTF_8));
        }

        String html = convert(docx, DocmentType.TYPE_DOCX);

        assertTrue(html, html.contains("<p>Dear Sir &amp; Madam</p><p>第二段<br>end</p>"));
    }

    @Test
    public void gbkTextFileIsDecodedLineByLine() throws Exception {
        File txt = new File(app.getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(txt)) {
            out.write("标签<1>\r\n打印".getBytes(Charset.forName("GBK")));
        }

        String html = convert(txt, DocmentType.TYPE_TXT);

        assertTrue(html, html.contains("<p>标签&lt;1&gt;</p><p>打印</p>"));
    }
}
