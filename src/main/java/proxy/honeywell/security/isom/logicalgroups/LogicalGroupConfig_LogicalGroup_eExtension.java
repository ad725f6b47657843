/*
 * Stores related records as JSON text inside a LogicalGroupConfig's expansion map, with one static
 * Set and Get pair per relation. A Set method ignores a null list, creates the expansion on first
 * use, serializes the list with a fresh Gson and puts the text under a fixed key. A Get method
 * returns null when there is no expansion. Otherwise it parses the text under the caller's key
 * with the caller's Type. A getter finds nothing until the matching setter has run and it is
 * passed the same key.
 */
package proxy.honeywell.security.isom.logicalgroups;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.accounts.AccountConfig;
import proxy.honeywell.security.isom.sites.SiteConfig;

public class LogicalGroupConfig_LogicalGroup_eExtension {


      /**
       * A null list returns before the expansion is created. In that case expand can stay null and
       * the getter then returns null. An empty list is stored as the text [].
       */
      public static void SetExpandViewOnLogicalGroupAssignedSite(LogicalGroupConfig logicalgroupconfig,ArrayList<SiteConfig> data)
	   {
		   if (data == null)
                    return;

                if (logicalgroupconfig.getExpand() == null)
                logicalgroupconfig.setExpand(new IsomExpansion());

					 Gson gson = new Gson();

                // Example: two sites become one JSON array string holding two objects under
                // LogicalGroupAssignedSite. Only the string is kept, so later edits to the
                // SiteConfig objects are not reflected here.
                logicalgroupconfig.getExpand().hashMap.put("LogicalGroupAssignedSite",gson.toJson(data));
									 return;

		   }

	   
       /**
        * jsonIdentifier chooses the entry, so pass LogicalGroupAssignedSite to read what the
        * setter wrote. attributeType should describe ArrayList<SiteConfig>, for example through a
        * Gson TypeToken. Gson returns null when the lookup gives null.
        */
       public static ArrayList<SiteConfig> GetExpandAttributeForLogicalGroupAssignedSite(LogicalGroupConfig logicalgroupconfig
										,String jsonIdentifier,Type attributeType) 
	   {
		   if (logicalgroupconfig.getExpand() == null)
                   		 return null;

                IsomExpansion logicalgroupconfigExpand= logicalgroupconfig.getExpand();
				 Gson gson = new Gson();

                // The result is typed only through attributeType. A Type for some other class
                // still compiles, but then fails with ClassCastException at the return or when
                // elements are read as SiteConfig.
                return gson.fromJson(logicalgroupconfigExpand.hashMap.get(jsonIdentifier),attributeType);
		   }

	   
      /**
       * Same steps as the site setter, keyed LogicalGroupAssignedAccount and serializing
       * AccountConfig records.
       */
      public static void SetExpandViewOnLogicalGroupAssignedAccount(LogicalGroupConfig logicalgroupconfig,ArrayList<AccountConfig> data)
	   {
		   if (data == null)
                    return;

                if (logicalgroupconfig.getExpand() == null)
                logicalgroupconfig.setExpand(new IsomExpansion());

					 Gson gson = new Gson();

                logicalgroupconfig.getExpand().hashMap.put("LogicalGroupAssignedAccount",gson.toJson(data));
									 return;

		   }

	   
       /**
        * Reads whatever key is passed, not LogicalGroupAssignedAccount by force.
        */
       public static ArrayList<AccountConfig> GetExpandAttributeForLogicalGroupAssignedAccount(LogicalGroupConfig logicalgroupconfig
										,String jsonIdentifier,Type attributeType) 
	   {
		   if (logicalgroupconfig.getExpand() == null)
                   		 return null;

                IsomExpansion logicalgroupconfigExpand= logicalgroupconfig.getExpand();
				 Gson gson = new Gson();

                return gson.fromJson(logicalgroupconfigExpand.hashMap.get(jsonIdentifier),attributeType);
		   }

	   
      /**
       * Writes under LogicalGroupOwnedBySite, a key separate from LogicalGroupAssignedSite, so
       * both site lists can sit in one expansion.
       */
      public static void SetExpandViewOnLogicalGroupOwnedBySite(LogicalGroupConfig logicalgroupconfig,ArrayList<SiteConfig> data)
	   {
		   if (data == null)
                    return;

                if (logicalgroupconfig.getExpand() == null)
                logicalgroupconfig.setExpand(new IsomExpansion());

					 Gson gson = new Gson();

                logicalgroupconfig.getExpand().hashMap.put("LogicalGroupOwnedBySite",gson.toJson(data));
									 return;

		   }

	   
       /**
        * Pass LogicalGroupOwnedBySite and a Type for ArrayList<SiteConfig> to get back the list
        * the matching setter stored.
        */
       public static ArrayList<SiteConfig> GetExpandAttributeForLogicalGroupOwnedBySite(LogicalGroupConfig logicalgroupconfig
										,String jsonIdentifier,Type attributeType) 
	   {
		   if (logicalgroupconfig.getExpand() == null)
                   		 return null;

                IsomExpansion logicalgroupconfigExpand= logicalgroupconfig.getExpand();
				 Gson gson = new Gson();

                return gson.fromJson(logicalgroupconfigExpand.hashMap.get(jsonIdentifier),attributeType);
		   }

	   
      /**
       * Keyed LogicalGroupOwnedByAccount. A null logicalgroupconfig with a non-null list throws
       * NullPointerException at the expansion check.
       */
      public static void SetExpandViewOnLogicalGroupOwnedByAccount(LogicalGroupConfig logicalgroupconfig,ArrayList<AccountConfig> data)
	   {
		   if (data == null)
                    return;

                if (logicalgroupconfig.getExpand() == null)
                logicalgroupconfig.setExpand(new IsomExpansion());

					 Gson gson = new Gson();

                logicalgroupconfig.getExpand().hashMap.put("LogicalGroupOwnedByAccount",gson.toJson(data));
									 return;

		   }

	   
       public static ArrayList<AccountConfig> GetExpandAttributeForLogicalGroupOwnedByAccount(LogicalGroupConfig logicalgroupconfig
										,String jsonIdentifier,Type attributeType) 
	   {
		   if (logicalgroupconfig.getExpand() == null)
                   		 return null;

                IsomExpansion logicalgroupconfigExpand= logicalgroupconfig.getExpand();
				 Gson gson = new Gson();

                return gson.fromJson(logicalgroupconfigExpand.hashMap.get(jsonIdentifier),attributeType);
		   }

	   
      /**
       * Stores nested group configurations under LogicalGroupHasLogicalGroup. Each element's own
       * expand field goes through ExpansionJsonConverter during toJson.
       */
      public static void SetExpandViewOnLogicalGroupHasLogicalGroup(LogicalGroupConfig logicalgroupconfig,ArrayList<LogicalGroupConfig> data)
	   {
		   if (data == null)
                    return;

                if (logicalgroupconfig.getExpand() == null)
                logicalgroupconfig.setExpand(new IsomExpansion());

					 Gson gson = new Gson();

                logicalgroupconfig.getExpand().hashMap.put("LogicalGroupHasLogicalGroup",gson.toJson(data));
									 return;

		   }

	   
       public static ArrayList<LogicalGroupConfig> GetExpandAttributeForLogicalGroupHasLogicalGroup(LogicalGroupConfig logicalgroupconfig
										,String jsonIdentifier,Type attributeType) 
	   {
		   if (logicalgroupconfig.getExpand() == null)
                   		 return null;

                IsomExpansion logicalgroupconfigExpand= logicalgroupconfig.getExpand();
				 Gson gson = new Gson();

                return gson.fromJson(logicalgroupconfigExpand.hashMap.get(jsonIdentifier),attributeType);
		   }

	   
      /**
       * Writes under LogicalGroupBelongsToLogicalGroup, separate from LogicalGroupHasLogicalGroup,
       * so both directions can be stored on one configuration.
       */
      public static void SetExpandViewOnLogicalGroupBelongsToLogicalGroup(LogicalGroupConfig logicalgroupconfig,ArrayList<LogicalGroupConfig> data)
	   {
		   if (data == null)
                    return;

                if (logicalgroupconfig.getExpand() == null)
                logicalgroupconfig.setExpand(new IsomExpansion());

					 Gson gson = new Gson();

                logicalgroupconfig.getExpand().hashMap.put("LogicalGroupBelongsToLogicalGroup",gson.toJson(data));
									 return;

		   }

	   
       /**
        * Returns null when there is no expansion. Otherwise it parses the entry for
        * jsonIdentifier, which is normally LogicalGroupBelongsToLogicalGroup.
        */
       public static ArrayList<LogicalGroupConfig> GetExpandAttributeForLogicalGroupBelongsToLogicalGroup(LogicalGroupConfig logicalgroupconfig
										,String jsonIdentifier,Type attributeType) 
	   {
		   if (logicalgroupconfig.getExpand() == null)
                   		 return null;

                IsomExpansion logicalgroupconfigExpand= logicalgroupconfig.getExpand();
				 Gson gson = new Gson();

                return gson.fromJson(logicalgroupconfigExpand.hashMap.get(jsonIdentifier),attributeType);
		   }

	   
      }
