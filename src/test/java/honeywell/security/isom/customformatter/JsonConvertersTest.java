/*
 * Parses JSON with Gson into event and account models and checks what their "extension" and
 * "expand" converters keep as text, using each model's extension helpers to read that text back.
 * Each test also writes the model to JSON and parses it again to check the stored text survives
 * unchanged.
 */
package honeywell.security.isom.customformatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.ArrayList;

import proxy.honeywell.security.isom.accounts.AccountEntity;
import proxy.honeywell.security.isom.accounts.AccountEntity_IsomAccounts_eExtension;
import proxy.honeywell.security.isom.eventstreams.EventMessage;
import proxy.honeywell.security.isom.eventstreams.maxpro.EventMessage_MPCEventsExtension;

/**
 * The rules of the "extension" and "expand" JSON converters, through the models that carry them
 * (org.json comes from android-all, so no Robolectric runner is needed).
 */
public class JsonConvertersTest {

    @Test
    public void extensionsAreKeptByNameAsObjectTextAndWrittenBackRaw() {
        // Three raw entries: the mpcEventMessage object, the number 7 and the Isom_Event_Details
        // object.
        String json = "{\"id\":\"e1\",\"extension\":["
                + "{\"name\":\"mpcEventMessage\",\"location\":\"Main street\"},"
                + "7,"
                + "{\"name\":\"Isom_Event_Details\",\"count\":5,\"open\":true,\"note\":null,"
                + "\"clipDetails\":[{\"id\":\"c1\"}]}]}";
        EventMessage message = new Gson().fromJson(json, EventMessage.class);

        // The bare number is not an object and is skipped; the other entries keep their order.
        assertEquals(2, message.getExtension().size());
        // Index 1 is the third raw entry, because the number before it is dropped.
        assertEquals("Isom_Event_Details", message.getExtension().get(1).extensionName);
        assertEquals("Main street", EventMessage_MPCEventsExtension
                .GetExtensionDataOnMPCEventMessage(message, "mpcEventMessage").getlocation());
        // A name with no matching entry gives null.
        assertNull(EventMessage_MPCEventsExtension.GetExtensionDataOnMPCEventMessage(message, "other"));

        // Numbers come back as doubles; nested arrays, booleans and nulls are kept.
        assertEquals(JsonParser.parseString("{\"name\":\"Isom_Event_Details\",\"count\":5.0,\"open\":true,"
                        + "\"note\":null,\"clipDetails\":[{\"id\":\"c1\"}]}"),
                JsonParser.parseString(message.getExtension().get(1).extensionValue));

        // Writing emits each stored object unchanged, and it reads back the same.
        EventMessage again = new Gson().fromJson(new Gson().toJson(message), EventMessage.class);
        // Compares the stored text, so the round trip must not reformat it.
        assertEquals(message.getExtension().get(1).extensionValue, again.getExtension().get(1).extensionValue);
    }

    @Test
    public void quotesInTheFirstDescriptionStringAreEscaped() {
        // The Java literal yields the JSON string say \"hi\", which decodes to say "hi".
        String json = "{\"extension\":[{\"name\":\"d\",\"_description_id\":[\"say \\\"hi\\\"\"]}]}";
        EventMessage message = new Gson().fromJson(json, EventMessage.class);

        assertEquals(1, message.getExtension().size());
        // Parsing the stored text gives back the unescaped quotes, so the text is still valid
        // JSON.
        assertEquals("say \"hi\"", JsonParser.parseString(message.getExtension().get(0).extensionValue)
                .getAsJsonObject().getAsJsonArray("_description_id").get(0).getAsString());
    }

    @Test
    public void expansionKeepsEachArrayAsTextForTheHelpers() {
        String json = "{\"expand\":{\"AccountOwnsAccount\":[{\"id\":\"a1\"},{\"id\":\"a2\"}],"
                + "\"AccountOwnsSite\":[]}}";
        AccountEntity entity = new Gson().fromJson(json, AccountEntity.class);

        // An empty array is kept as the text "[]".
        assertEquals("[]", entity.getExpand().hashMap.get("AccountOwnsSite"));
        // The helper parses the stored array text into the list type it is given.
        ArrayList<AccountEntity> owned = AccountEntity_IsomAccounts_eExtension.GetExpandAttributeForAccountOwnsAccount(
                entity, "AccountOwnsAccount", new TypeToken<ArrayList<AccountEntity>>() {}.getType());
        assertEquals(2, owned.size());

        // Written back, the expansion is an object of the same arrays.
        AccountEntity again = new Gson().fromJson(new Gson().toJson(entity), AccountEntity.class);
        // Both maps hold text, so equal maps mean every array's text survived writing and reading.
        assertEquals(entity.getExpand().hashMap, again.getExpand().hashMap);
    }

    @Test
    public void expansionStopsAtTheFirstValueThatIsNotAnArray() {
        // Keys in order: a valid array, an object under "bad", then another array.
        String json = "{\"expand\":{\"AccountOwnsAccount\":[{\"id\":\"a1\"}],\"bad\":{\"id\":\"x\"},"
                + "\"AccountOwnsSite\":[]}}";
        AccountEntity entity = new Gson().fromJson(json, AccountEntity.class);

        // Entries before the object are kept.
        assertEquals("[{\"id\":\"a1\"}]", entity.getExpand().hashMap.get("AccountOwnsAccount"));
        // Entries after the object are not read.
        assertFalse(entity.getExpand().hashMap.containsKey("AccountOwnsSite"));
    }
}
