/*
 * Keeps related site, account and group entities as JSON text in a LogicalGroupEntity's expansion
 * map, with one static Set and Get pair per relation. The setters skip a null list, create the
 * expansion if it is missing, turn the list into a JSON string with a new Gson and store it under
 * a fixed key. The getters return null without an expansion. Otherwise they parse the text found
 * under the caller's key into the caller's Type. Reading works only after the matching setter has
 * stored data under that same key.
 */
package proxy.honeywell.security.isom.logicalgroups;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.accounts.AccountEntity;
import proxy.honeywell.security.isom.sites.SiteEntity;

public class LogicalGroupEntity_LogicalGroup_eExtension {


      /**
       * Because the null check on data comes first, a null list leaves a missing expansion
       * missing. An empty list is stored as [].
       */
      public static void SetExpandViewOnLogicalGroupAssignedSite(LogicalGroupEntity logicalgroupentity,ArrayList<SiteEntity> data)
	   {
		   if (data == null)
                    return;

                if (logicalgroupentity.getExpand() == null)
                logicalgroupentity.setExpand(new IsomExpansion());

					 Gson gson = new Gson();

                // Example: a list of three SiteEntity objects becomes one JSON array string of
                // three objects under LogicalGroupAssignedSite. Changes to those objects
                // afterwards are not seen here.
                logicalgroupentity.getExpand().hashMap.put("LogicalGroupAssignedSite",gson.toJson(data));
									 return;

		   }

	   
       /**
        * The entry read is chosen by jsonIdentifier, so pass LogicalGroupAssignedSite and a Type
        * for ArrayList<SiteEntity>, for example from a Gson TypeToken. If the lookup yields null,
        * Gson returns null.
        */
       public static ArrayList<SiteEntity> GetExpandAttributeForLogicalGroupAssignedSite(LogicalGroupEntity logicalgroupentity
										,String jsonIdentifier,Type attributeType) 
	   {
		   if (logicalgroupentity.getExpand() == null)
                   		 return null;

                IsomExpansion logicalgroupentityExpand= logicalgroupentity.getExpand();
				 Gson gson = new Gson();

                // A Type for another class is not caught here. It shows up as ClassCastException
                // at the return or when elements are used as SiteEntity.
                return gson.fromJson(logicalgroupentityExpand.hashMap.get(jsonIdentifier),attributeType);
		   }

	   
      /**
       * Same steps as the site setter, keyed LogicalGroupAssignedAccount, with AccountEntity
       * records.
       */
      public static void SetExpandViewOnLogicalGroupAssignedAccount(LogicalGroupEntity logicalgroupentity,ArrayList<AccountEntity> data)
	   {
		   if (data == null)
                    return;

                if (logicalgroupentity.getExpand() == null)
                logicalgroupentity.setExpand(new IsomExpansion());

					 Gson gson = new Gson();

                logicalgroupentity.getExpand().hashMap.put("LogicalGroupAssignedAccount",gson.toJson(data));
									 return;

		   }

	   
       /**
        * The key read is the one passed in, not LogicalGroupAssignedAccount unless the caller
        * gives that.
        */
       public static ArrayList<AccountEntity> GetExpandAttributeForLogicalGroupAssignedAccount(LogicalGroupEntity logicalgroupentity
										,String jsonIdentifier,Type attributeType) 
	   {
		   if (logicalgroupentity.getExpand() == null)
                   		 return null;

                IsomExpansion logicalgroupentityExpand= logicalgroupentity.getExpand();
				 Gson gson = new Gson();

                return gson.fromJson(logicalgroupentityExpand.hashMap.get(jsonIdentifier),attributeType);
		   }

	   
      /**
       * LogicalGroupOwnedBySite differs from LogicalGroupAssignedSite, so both site lists can be
       * stored on one entity at once.
       */
      public static void SetExpandViewOnLogicalGroupOwnedBySite(LogicalGroupEntity logicalgroupentity,ArrayList<SiteEntity> data)
	   {
		   if (data == null)
                    return;

                if (logicalgroupentity.getExpand() == null)
                logicalgroupentity.setExpand(new IsomExpansion());

					 Gson gson = new Gson();

                logicalgroupentity.getExpand().hashMap.put("LogicalGroupOwnedBySite",gson.toJson(data));
									 return;

		   }

	   
       /**
        * Pass LogicalGroupOwnedBySite with an ArrayList<SiteEntity> Type to read back what the
        * matching setter wrote.
        */
       public static ArrayList<SiteEntity> GetExpandAttributeForLogicalGroupOwnedBySite(LogicalGroupEntity logicalgroupentity
										,String jsonIdentifier,Type attributeType) 
	   {
		   if (logicalgroupentity.getExpand() == null)
                   		 return null;

                IsomExpansion logicalgroupentityExpand= logicalgroupentity.getExpand();
				 Gson gson = new Gson();

                return gson.fromJson(logicalgroupentityExpand.hashMap.get(jsonIdentifier),attributeType);
		   }

	   
      /**
       * Keyed LogicalGroupOwnedByAccount. A null logicalgroupentity with a non-null list throws
       * NullPointerException at the expansion check.
       */
      public static void SetExpandViewOnLogicalGroupOwnedByAccount(LogicalGroupEntity logicalgroupentity,ArrayList<AccountEntity> data)
	   {
		   if (data == null)
                    return;

                if (logicalgroupentity.getExpand() == null)
                logicalgroupentity.setExpand(new IsomExpansion());

					 Gson gson = new Gson();

                logicalgroupentity.getExpand().hashMap.put("LogicalGroupOwnedByAccount",gson.toJson(data));
									 return;

		   }

	   
       public static ArrayList<AccountEntity> GetExpandAttributeForLogicalGroupOwnedByAccount(LogicalGroupEntity logicalgroupentity
										,String jsonIdentifier,Type attributeType) 
	   {
		   if (logicalgroupentity.getExpand() == null)
                   		 return null;

                IsomExpansion logicalgroupentityExpand= logicalgroupentity.getExpand();
				 Gson gson = new Gson();

                return gson.fromJson(logicalgroupentityExpand.hashMap.get(jsonIdentifier),attributeType);
		   }

	   
      /**
       * Stores nested group entities under LogicalGroupHasLogicalGroup. Each element's own config
       * and expand are serialized with it, expand through ExpansionJsonConverter.
       */
      public static void SetExpandViewOnLogicalGroupHasLogicalGroup(LogicalGroupEntity logicalgroupentity,ArrayList<LogicalGroupEntity> data)
	   {
		   if (data == null)
                    return;

                if (logicalgroupentity.getExpand() == null)
                logicalgroupentity.setExpand(new IsomExpansion());

					 Gson gson = new Gson();

                logicalgroupentity.getExpand().hashMap.put("LogicalGroupHasLogicalGroup",gson.toJson(data));
									 return;

		   }

	   
       public static ArrayList<LogicalGroupEntity> GetExpandAttributeForLogicalGroupHasLogicalGroup(LogicalGroupEntity logicalgroupentity
										,String jsonIdentifier,Type attributeType) 
	   {
		   if (logicalgroupentity.getExpand() == null)
                   		 return null;

                IsomExpansion logicalgroupentityExpand= logicalgroupentity.getExpand();
				 Gson gson = new Gson();

                return gson.fromJson(logicalgroupentityExpand.hashMap.get(jsonIdentifier),attributeType);
		   }

	   
      /**
       * LogicalGroupBelongsToLogicalGroup is kept apart from LogicalGroupHasLogicalGroup, so both
       * directions can be recorded on one entity.
       */
      public static void SetExpandViewOnLogicalGroupBelongsToLogicalGroup(LogicalGroupEntity logicalgroupentity,ArrayList<LogicalGroupEntity> data)
	   {
		   if (data == null)
                    return;

                if (logicalgroupentity.getExpand() == null)
                logicalgroupentity.setExpand(new IsomExpansion());

					 Gson gson = new Gson();

                logicalgroupentity.getExpand().hashMap.put("LogicalGroupBelongsToLogicalGroup",gson.toJson(data));
									 return;

		   }

	   
       /**
        * Returns null without an expansion. Otherwise it parses the entry for jsonIdentifier,
        * which is normally LogicalGroupBelongsToLogicalGroup.
        */
       public static ArrayList<LogicalGroupEntity> GetExpandAttributeForLogicalGroupBelongsToLogicalGroup(LogicalGroupEntity logicalgroupentity
										,String jsonIdentifier,Type attributeType) 
	   {
		   if (logicalgroupentity.getExpand() == null)
                   		 return null;

                IsomExpansion logicalgroupentityExpand= logicalgroupentity.getExpand();
				 Gson gson = new Gson();

                return gson.fromJson(logicalgroupentityExpand.hashMap.get(jsonIdentifier),attributeType);
		   }

	   
      }
