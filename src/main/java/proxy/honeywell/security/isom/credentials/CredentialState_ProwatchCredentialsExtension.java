/*
 * Stores and retrieves CredentialPrintDetails inside a CredentialState's extension list. It turns
 * the details into a JSON string with a default Gson and wraps that in an IsomExtension keyed by
 * name. Reading scans for the first entry with a matching key and parses its value back.
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class CredentialState_ProwatchCredentialsExtension
{
    public CredentialState_ProwatchCredentialsExtension()
    {
    }

    // Setting extension data by passing extensionName for pwCredentialPrintDetails
    public static void SetExtension(CredentialState credentialState, CredentialPrintDetails extensionValue,
                                     String extensionName)
    {
        if (credentialState.getExtension() == null)
        {
            credentialState.setExtension(new ArrayList<IsomExtension>());
        }

        // Mutates the caller's object, so the stored JSON also carries the key as its name.
        extensionValue.setname(extensionName);
        Gson gson = new Gson();

        // Appends without looking for an existing entry. Storing twice under one key leaves two
        // entries, and the getter only ever returns the first, older one.
        credentialState.getExtension().add(new IsomExtension(extensionName, gson.toJson(extensionValue)));
    }

    // Setting extension data for pwCredentialPrintDetails
    public static void SetExtensionDataOnpwCredentialPrintDetails(CredentialState credentialState, CredentialPrintDetails extensionValue)
    {
        // Fixed key, so a later lookup must pass "pwCredentialPrintDetails" to find this entry.
        SetExtension(credentialState, extensionValue, "pwCredentialPrintDetails");
    }

    // get CredentialPrintDetails extension data based on the extensionName
    public static CredentialPrintDetails GetExtensionDataOnCredentialPrintDetails(CredentialState credentialState,
                                                                                  String extensionName)
    {
        if (credentialState.getExtension() == null)
        {
            return null;
        }

        IsomExtension extension = null;

        for (int i = 0; i < credentialState.getExtension().size(); i++)
        {
            // extensionName must not be null, because equals is called on it; entries whose own
            // name is null never match.
            if (extensionName.equals(credentialState.getExtension().get(i).extensionName))
            {
                extension = credentialState.getExtension().get(i);
                break;
            }
        }
        if (extension == null)
        {
            return null;
        }

        Gson g = new Gson();
        // Parses into a new object, so changes to the result do not touch the stored string.
        return g.fromJson(extension.extensionValue, CredentialPrintDetails.class);
    }
}
