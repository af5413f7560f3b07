package com.quavavex.quavavex;

import com.quavavex.legacycommon.QuavavexClient;
import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quavavex.quavavex.model.LegalDocument;
import com.quavavex.quavavex.model.Session;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Screen for outdated legal documents. Accepting records the latest template versions; refusing
 * logs out and returns to the login screen.
 */
public class UpdateLegalDocActivity extends AppCompatActivity {
    private int latestUaTemplateVersion;
    private int latestPpTemplateVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_legal_doc);

        String outdatedLegalDocs = getIntent().getStringExtra("outdatedLegalDocs");
        final TextView legalDocMessageTextView = (TextView) findViewById(R.id.legal_docs_update_message);
        String userAgreement = getString(R.string.user_agreement);
        String privacyPolicy = getString(R.string.privacy_policy);
        String outdatedLegalDocsMessage = "";
        // "uapp" covers both documents, "ua" only the user agreement and "pp" only the privacy
        // policy. Any other value leaves the message empty and fetches no link.
        if (outdatedLegalDocs.equals("uapp")) {
            outdatedLegalDocsMessage = String.format(getString(R.string.legal_docs_update_message), userAgreement, privacyPolicy);
            // The link is added when the template request succeeds. It matches the translated name
            // inside the text set below, so the message must contain that name verbatim.
            setLegalDocLinks(legalDocMessageTextView, "user_agreement", userAgreement);
            setLegalDocLinks(legalDocMessageTextView, "privacy_policy", privacyPolicy);
        } else if (outdatedLegalDocs.equals("ua")) {
            outdatedLegalDocsMessage = String.format(getString(R.string.legal_doc_update_message), userAgreement);
            setLegalDocLinks(legalDocMessageTextView, "user_agreement", userAgreement);
        } else if (outdatedLegalDocs.equals("pp")) {
            outdatedLegalDocsMessage = String.format(getString(R.string.legal_doc_update_message), privacyPolicy);
            setLegalDocLinks(legalDocMessageTextView, "privacy_policy", privacyPolicy);
        }

        legalDocMessageTextView.setText(outdatedLegalDocsMessage);

        findViewById(R.id.accept_legal_docs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons are disabled so only the first choice is acted on.
                findViewById(R.id.accept_legal_docs).setEnabled(false);
                findViewById(R.id.refuse_legal_docs).setEnabled(false);

                // With a single outdated document, the other version field keeps its default of 0.
                LegalDocument.createLegalDocuments(UpdateLegalDocActivity.this, latestUaTemplateVersion, latestPpTemplateVersion);
            }
        });

        findViewById(R.id.refuse_legal_docs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.accept_legal_docs).setEnabled(false);
                findViewById(R.id.refuse_legal_docs).setEnabled(false);

                Session.logout();
                Intent intent = new Intent(UpdateLegalDocActivity.this, LoginActivity.class);
                startActivity(intent);
                UpdateLegalDocActivity.this.finish();
            }
        });
    }

    public void setLegalDocLinks(final TextView legalDocMessageTextView, final String docName, final String docNameTranslation) {
        QuavavexClient.get().getLegalDocumentTemplate(docName).enqueue(QuavavexClient.callback()
                .success(new QuavavexClient.OnSuccess<List<QuavavexClient.LegalDocumentTemplate>>() {
                    @Override
                    public void receive(List<QuavavexClient.LegalDocumentTemplate> value) {

                        addLink(legalDocMessageTextView, docNameTranslation, "https://www.quavavex.com" + value.get(0).getUrl());
                        if (docName.equals("user_agreement")) {
                            latestUaTemplateVersion = value.get(0).getVersion();
                        } else if (docName.equals("privacy_policy")) {
                            latestPpTemplateVersion = value.get(0).getVersion();
                        }
                    }
                }).build()
        );

    }

    /**
     * Every match of the pattern links to the same url, because the transform ignores the matched
     * text.
     */
    public static void addLink(TextView textView, String pattern, final String url) {
        Linkify.TransformFilter mTransform = new Linkify.TransformFilter() {
            @Override
            public String transformUrl(final Matcher match, String matchedText) {
                return url;
            }
        };
        // The display text is compiled as a regular expression, so regex metacharacters in a
        // translation change what matches.
        Pattern pattern1 = Pattern.compile(pattern);
        Linkify.addLinks(textView, pattern1, null, null, mTransform);
    }
}
