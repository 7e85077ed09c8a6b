/*
 * Sends support tickets as authenticated multipart POST requests and reports the HTTP outcome.
 * Both methods follow the same path: parse the endpoint URL, register the token as Basic
 * credentials, and cache a Basic scheme for the host so the credentials go out with the first
 * request. They then add device details and ticket fields as text parts, execute on the calling
 * thread, read the body as UTF-8 and branch on the status code. createTicket only prints the
 * outcome, while createAttachmentTicket also adds file parts and reports the outcome to the
 * listener it is given.
 */
package com.lanvevan.alu.fragments.contactUs;

import android.os.Build;

import com.lanvevan.alu.listeners.OnResultListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import org.htmlunit.org.apache.http.HttpEntity;
import org.htmlunit.org.apache.http.HttpHost;
import org.htmlunit.org.apache.http.HttpResponse;
import org.htmlunit.org.apache.http.auth.AuthScope;
import org.htmlunit.org.apache.http.auth.UsernamePasswordCredentials;
import org.htmlunit.org.apache.http.client.AuthCache;
import org.htmlunit.org.apache.http.client.CredentialsProvider;
import org.htmlunit.org.apache.http.client.HttpClient;
import org.htmlunit.org.apache.http.client.config.RequestConfig;
import org.htmlunit.org.apache.http.client.methods.HttpUriRequest;
import org.htmlunit.org.apache.http.client.methods.RequestBuilder;
import org.htmlunit.org.apache.http.client.utils.HttpClientUtils;
import org.htmlunit.org.apache.http.client.protocol.HttpClientContext;
import org.htmlunit.org.apache.http.entity.ContentType;
import org.htmlunit.org.apache.http.entity.mime.HttpMultipartMode;
import org.htmlunit.org.apache.http.entity.mime.MultipartEntityBuilder;
import org.htmlunit.org.apache.http.impl.auth.BasicScheme;
import org.htmlunit.org.apache.http.impl.client.BasicAuthCache;
import org.htmlunit.org.apache.http.impl.client.BasicCredentialsProvider;
import org.htmlunit.org.apache.http.impl.client.HttpClientBuilder;

public class CreateTicketWithAttachments {
    /**
     * Assigned by createAttachmentTicket from its listener argument; createTicket leaves it
     * unchanged.
     */
    public OnResultListener contactUsListener;

    /**
     * Blocking: it builds, sends and reads the request on the calling thread, and Android rejects
     * network I/O on the main thread, so call it from a worker. Every checked exception along the
     * way is rethrown as a RuntimeException, and the outcome is only printed, never returned. The
     * query type is fixed here, and descriptionName fills both the description and the query sub
     * type.
     */
    public void createTicket(String token, String domain, String subjectName, String emailUserName, String descriptionName, String check, String appName, String mobile_carrier_name, String version, String account_type) {
        // create an instance of HttpClientBuilder.
        HttpClientBuilder httpClient = HttpClientBuilder.create();

        // create the request builder.
        RequestBuilder httpGet = RequestBuilder
                .post();
        // Collects per-request settings; only the preferred auth scheme is set before it is built
        // onto the request.
        RequestConfig.Builder requestConfigBuilder = RequestConfig.custom();

        // get java.net.URI object.
        URL url = null;
        try {
            // A malformed domain fails here, before any client or form is built.
            url = new URL(domain);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
        String zendeskURI = url.getHost();
        int port = url.getPort();
        String scheme = url.getProtocol();
        try {
            httpGet.setUri(url.toURI());
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }

        List<String> authPreferences = new ArrayList<>();
        authPreferences.add("Basic");

        requestConfigBuilder.setTargetPreferredAuthSchemes(authPreferences);
        CredentialsProvider credentialsProvider = new BasicCredentialsProvider();
        // The token is the user name and the fixed string X is the password, scoped to this host
        // and any realm.
        credentialsProvider.setCredentials(new AuthScope(zendeskURI, port, AuthScope.ANY_REALM),
                new UsernamePasswordCredentials(token, "X"));
        httpClient.setDefaultCredentialsProvider(credentialsProvider);

        // preemptive basic authentication for the target host
        AuthCache authCache = new BasicAuthCache();
        BasicScheme basicAuth = new BasicScheme();
        // Caching a BasicScheme for the host in the context makes the client send the
        // Authorization header with the first request instead of waiting for a 401 challenge;
        // without it each call would need an extra round trip.
        authCache.put(new HttpHost(zendeskURI, port, scheme), basicAuth);

        HttpClientContext localContext = HttpClientContext.create();
        localContext.setAuthCache(authCache);

        // getDisplayName gives the long localized name in the default locale, such as Central
        // European Time, not a zone ID such as Europe/Paris.
        String timezoneID = TimeZone.getDefault().getDisplayName();
        String devicemodelId = Build.MODEL;
        String devicemakeId = Build.MANUFACTURER;
        String devicemobileosVersion = Build.VERSION.RELEASE;

        //add request parameter, form parameters
        MultipartEntityBuilder form = MultipartEntityBuilder.create();
        form.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        form.addTextBody("description", descriptionName);
        // Priority and status are fixed codes, sent as given.
        form.addTextBody("priority", "1");
        form.addTextBody("status", "2");
        form.addTextBody("subject", subjectName);
        // addTextBody appends a new part on every call, so a repeated name is sent as repeated
        // parts rather than replacing the earlier one.
        form.addTextBody("subject", subjectName);
        form.addTextBody("custom_fields[contact_no]", check);
        form.addTextBody("custom_fields[app_name]", appName);
        form.addTextBody("custom_fields[app_version]", version);
        form.addTextBody("custom_fields[account_type]", account_type);
        form.addTextBody("custom_fields[user_platform]", "Android");
        form.addTextBody("custom_fields[user_timezone]", timezoneID);
        form.addTextBody("custom_fields[device_model]", devicemodelId);
        form.addTextBody("custom_fields[device_make]", devicemakeId);
        form.addTextBody("custom_fields[mobile_os_version]", devicemobileosVersion);
        form.addTextBody("custom_fields[mobile_carrier_name]", mobile_carrier_name);
        form.addTextBody("custom_fields[input]", "1");
        form.addTextBody("custom_fields[query_type]", "Delete Account Request");
        form.addTextBody("custom_fields[query_sub_type]", descriptionName);
        form.addTextBody("custom_fields[contact_no]", check);
        //if no email then user only mobile number to register
        if (emailUserName.isEmpty()) {
            // An empty email is replaced by a fixed placeholder so the form always carries an
            // email part; a null email throws on isEmpty above.
            form.addTextBody("email", "test@test.com");
        } else {
            form.addTextBody("email", emailUserName);
        }

        httpGet.setEntity(form.build());
        httpGet.setConfig(requestConfigBuilder.build());

        // create an HttpClient.
        HttpClient client = httpClient.build();
        HttpUriRequest request = httpGet.build();
        // get the response.
        HttpResponse closeableHttpResponse = null;
        // The outer try exists only for its finally, so the response and client are closed even
        // when a read fails or an exception is rethrown.
        try {
        try {
            // Passing localContext is what applies the cached Basic scheme; executing without it
            // would lose the preemptive credentials.
            closeableHttpResponse = client.execute(request, localContext);
        } catch (IOException e) {
            throw new RuntimeException(e);

        }

        // get the entity.
        HttpEntity entity = closeableHttpResponse.getEntity();

        // get the input stream.
        InputStream inputStream = null;
        try {
            inputStream = entity.getContent();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }


        // readLine strips line breaks and the loop does not add them back, so a body of "{"
        // newline "}" is stored as "{}".
        BufferedReader bufferedReader = new BufferedReader(
                new InputStreamReader(inputStream, StandardCharsets.UTF_8));

        StringBuilder stringBuilder = new StringBuilder();
        String line = null;
        try {
            line = bufferedReader.readLine();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        while (line != null) {
            stringBuilder.append(line);
            try {
                line = bufferedReader.readLine();
            } catch (IOException e) {
                throw new RuntimeException(e);

            }
        }

        //getting details
        int statusCode = closeableHttpResponse.getStatusLine().getStatusCode();
        String body = stringBuilder.toString();

        System.out.println("Response Status: " + statusCode);
        System.out.println("Body:" + "\n");
        System.out.println(body);

        // Only statuses above 400 print the x-request-id header; 201 prints a success line, and
        // any other status, including 200 and 400, prints just the status and body.
        if (statusCode > 400) {
            if (closeableHttpResponse.containsHeader("x-request-id")) {
                System.out.println("X-Request-Id: " + closeableHttpResponse.getFirstHeader("x-request-id").getValue());
            }
        } else if (statusCode == 201) {
            System.out.println("Ticket Creation Successfully");
        }
        } finally {
            // The client built for this call is closed as well, so each call creates and discards
            // its own client and connections.
            HttpClientUtils.closeQuietly(closeableHttpResponse);
            HttpClientUtils.closeQuietly(client);
        }
    }

    /**
     * Same flow as createTicket, plus file parts and listener callbacks. It blocks, so it must run
     * off the main thread, and the listener is called on that same thread, so UI work in it has to
     * be posted to the main thread. The listener must be non-null whenever the status is 201, 400
     * or above.
     */
    public void createAttachmentTicket(String apiToken, String apiEndpoint, ArrayList<String> attachment, String description, String queryType, String queryTypeNameStr, String paymentModeNameStr, String otherPaymentModeNameStr, String emailAddress, String otherQueryNameStr, String otherQueryEmailId, String selected_query_type, String version, String carrierName, String appName, String account_type, String contactNumber, OnResultListener contactUsListener) {
        this.contactUsListener = contactUsListener;

        // create an instance of HttpClientBuilder.
        HttpClientBuilder httpClient = HttpClientBuilder.create();

        // create the request builder.
        RequestBuilder httpGet = RequestBuilder
                .post();
        RequestConfig.Builder requestConfigBuilder = RequestConfig.custom();

        // get java.net.URI object.
        URL url = null;
        try {
            url = new URL(apiEndpoint);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
        String zendeskURI = url.getHost();
        int port = url.getPort();
        String scheme = url.getProtocol();
        try {
            httpGet.setUri(url.toURI());
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }

        List<String> authPreferences = new ArrayList<>();
        authPreferences.add("Basic");

        requestConfigBuilder.setTargetPreferredAuthSchemes(authPreferences);
        CredentialsProvider credentialsProvider = new BasicCredentialsProvider();
        credentialsProvider.setCredentials(new AuthScope(zendeskURI, port, AuthScope.ANY_REALM),
                new UsernamePasswordCredentials(apiToken, "X"));
        httpClient.setDefaultCredentialsProvider(credentialsProvider);

        // preemptive basic authentication for the target host
        AuthCache authCache = new BasicAuthCache();
        BasicScheme basicAuth = new BasicScheme();
        authCache.put(new HttpHost(zendeskURI, port, scheme), basicAuth);

        HttpClientContext localContext = HttpClientContext.create();
        localContext.setAuthCache(authCache);

        String timezoneID = TimeZone.getDefault().getDisplayName();
        String devicemodelId = Build.MODEL;
        String devicemakeId = Build.MANUFACTURER;
        String devicemobileosVersion = Build.VERSION.RELEASE;

        //add request parameter, form parameters
        MultipartEntityBuilder form = MultipartEntityBuilder.create();
        form.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        form.addTextBody("description", description);
        form.addTextBody("priority", "1");
        form.addTextBody("status", "2");
        form.addTextBody("custom_fields[app_name]", appName);
        form.addTextBody("custom_fields[app_version]", version);
        form.addTextBody("custom_fields[account_type]", account_type);
        form.addTextBody("custom_fields[user_platform]", "Android");
        form.addTextBody("custom_fields[user_timezone]", timezoneID);
        form.addTextBody("custom_fields[device_model]", devicemodelId);
        form.addTextBody("custom_fields[device_make]", devicemakeId);
        form.addTextBody("custom_fields[mobile_os_version]", devicemobileosVersion);
        form.addTextBody("custom_fields[mobile_carrier_name]", carrierName);
        form.addTextBody("custom_fields[input]", "1");
        // Unlike createTicket, the query type comes from the caller.
        form.addTextBody("custom_fields[query_type]", queryType);
        form.addTextBody("custom_fields[contact_no]", contactNumber);


        // Objects.equals sends a null selected_query_type to the other branch instead of throwing;
        // only the exact lowercase string payment takes this one.
        if (Objects.equals(selected_query_type, "payment")) {
            form.addTextBody("custom_fields[query_sub_type]", queryTypeNameStr);
            form.addTextBody("subject", queryTypeNameStr);
            form.addTextBody("custom_fields[payment_gateway]", paymentModeNameStr);
            form.addTextBody("custom_fields[other_payment_gateway]", otherPaymentModeNameStr);
            // Only this branch replaces an empty email with a placeholder; emailAddress must be
            // non-null.
            if (emailAddress.isEmpty()) {
                form.addTextBody("email", "test@test.com");
            } else {
                form.addTextBody("email", emailAddress);
            }
        } else {
            // Non-payment queries take the sub type and subject from otherQueryNameStr, send the
            // fixed value ALTT for both gateway fields, and pass otherQueryEmailId through
            // unchanged, even when it is empty.
            form.addTextBody("custom_fields[query_sub_type]", otherQueryNameStr);
            form.addTextBody("subject", otherQueryNameStr);
            form.addTextBody("custom_fields[payment_gateway]", "ALTT");
            form.addTextBody("custom_fields[other_payment_gateway]", "ALTT");
            form.addTextBody("email", otherQueryEmailId);
        }


        // A null or empty list adds no file parts, and the form is sent with text fields only.
        if (attachment != null && attachment.size() > 0) {
            for (int i = 0; i < attachment.size(); i++) {
                File binFile = new File(attachment.get(i));
                // Every file shares the part name attached_screen_shot[], so three paths give
                // three parts under one name, and the file name sent with each is its full
                // absolute path.
                form.addBinaryBody("attached_screen_shot[]", binFile, ContentType.DEFAULT_BINARY.withCharset("utf-8"), binFile.getAbsolutePath());
            }
        }


        httpGet.setEntity(form.build());
        httpGet.setConfig(requestConfigBuilder.build());

        // create an HttpClient.
        HttpClient client = httpClient.build();
        HttpUriRequest request = httpGet.build();
        // get the response.
        HttpResponse closeableHttpResponse = null;
        try {
        try {
            closeableHttpResponse = client.execute(request, localContext);
        } catch (IOException e) {
            throw new RuntimeException(e);

        }

        // get the entity.
        HttpEntity entity = closeableHttpResponse.getEntity();

        // get the input stream.
        InputStream inputStream = null;
        try {
            inputStream = entity.getContent();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }


        BufferedReader bufferedReader = new BufferedReader(
                new InputStreamReader(inputStream, StandardCharsets.UTF_8));

        StringBuilder stringBuilder = new StringBuilder();
        String line = null;
        try {
            line = bufferedReader.readLine();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        while (line != null) {
            stringBuilder.append(line);
            try {
                line = bufferedReader.readLine();
            } catch (IOException e) {
                throw new RuntimeException(e);

            }
        }

        //getting details
        int statusCode = closeableHttpResponse.getStatusLine().getStatusCode();
        String body = stringBuilder.toString();

        System.out.println("Response Status: " + statusCode);
        System.out.println("Body:" + "\n");
        System.out.println(body);

        // Status mapping: 400 and above call onCancel, 201 calls onSuccess, and anything else,
        // such as 200 or a 3xx, calls no listener method. An exception thrown before this point
        // also ends the call with no callback.
        if (statusCode > 400) {
            contactUsListener.onCancel();
            if (closeableHttpResponse.containsHeader("x-request-id")) {
                System.out.println("X-Request-Id: " + closeableHttpResponse.getFirstHeader("x-request-id").getValue());
            }
        } else if (statusCode == 201) {
            contactUsListener.onSuccess();
        } else if (statusCode == 400) {
            contactUsListener.onCancel();

        }
        } finally {
            HttpClientUtils.closeQuietly(closeableHttpResponse);
            HttpClientUtils.closeQuietly(client);
        }


    }


}
