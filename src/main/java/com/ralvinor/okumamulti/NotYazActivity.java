package com.ralvinor.okumamulti;

import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The note editor: shows the text it is given (HTML when "html" is set) and saves it as a note
 * file at "pathName" (".txt" added), in the notes folder that the notes screen lists.
 */
public class NotYazActivity extends OkumaBaseActivity {
    EditText edNot;
    String pathName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        edNot = new EditText(this);
        edNot.setId(R.id.ed_not_yaz);
        edNot.setGravity(android.view.Gravity.TOP);
        setContentView(edNot);
        String metin = getIntent().getStringExtra("metin");
        pathName = getIntent().getStringExtra("pathName");
        if (metin != null)
            edNot.setText(getIntent().getBooleanExtra("html", false) ? Html.fromHtml(metin, Html.FROM_HTML_MODE_LEGACY) : metin);
        if (getSupportActionBar() != null && pathName != null)
            getSupportActionBar().setTitle(new File(pathName).getName());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 1, 0, R.string.kaydet).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            kaydet();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Writes the text to the note file; the folder is made when missing. */
    File kaydet() {
        File dosya = new File(pathName.endsWith(".txt") ? pathName : pathName + ".txt");
        File klasor = dosya.getParentFile();
        if (klasor != null && !klasor.exists()) klasor.mkdirs();
        try (FileOutputStream out = new FileOutputStream(dosya)) {
            out.write(edNot.getText().toString().getBytes(StandardCharsets.UTF_8));
            Toast.makeText(this, R.string.kaydedildi, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, R.string.kulli_arama_actitivty_12, Toast.LENGTH_SHORT).show();
        }
        return dosya;
    }
}
