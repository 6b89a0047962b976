/*
 * Describes a delete query that removes rows of fotografies whose fot_clave equals the parameter
 * subclau. getCodeSQLOriginal gives it as SQL text, initArbre builds it as a tree of clauses, and
 * the name getters tie it to the raw resource qry_esborrar_associacio. Only file index 0 is known,
 * and any other index yields null.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Esborrar_Associacio extends WDDescRequeteWDR
{

	@Override
	public String getAliasFichier(int i)
	{
		switch (i) {
		case 0:
			return "fotografies";
		default:
			return null;
		}
	}

	@Override
	public String getCodeSQLOriginal()
	{
		return " DELETE FROM  fotografies  WHERE   fotografies.fot_clave = {subclau#0}";
	}

	@Override
	public int getIdWDR()
	{
		return com.mycompany.logistica_transports.R.raw.qry_esborrar_associacio;
	}

	@Override
	public String getNomFichier(int i)
	{
		switch (i) {
		case 0:
			return "fotografies";
		default:
			return null;
		}
	}

	@Override
	public String getNomFichierWDR()
	{
		return "qry_esborrar_associacio";
	}

	@Override
	public String getNomLogique()
	{
		return "QRY_Esborrar_Associacio";
	}

	/**
	 * Builds the tree as a Requete created with 5, with fotografies as its file clause and a Where
	 * holding one "=" expression. The order of the ajouterElement calls makes the column
	 * fotografies.fot_clave the first element and the parameter subclau the second.
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre()
		throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Fichier __WD_local_Fichier1 = new WDDescRequeteWDR.Fichier();
		__WD_local_Fichier1.setNom("fotografies");
		__WD_local_Fichier1.setAlias("fotografies");
		WDDescRequeteWDR.Requete __WD_local_Requete0 = new WDDescRequeteWDR.Requete(
			5);
		__WD_local_Requete0.ajouterClause(__WD_local_Fichier1);
		WDDescRequeteWDR.Expression __WD_local_Expression1 = new WDDescRequeteWDR.Expression(
			9,
			"=",
			"fotografies.fot_clave = {subclau}");
		WDDescRequeteWDR.Rubrique __WD_local_Rubrique1 = new WDDescRequeteWDR.Rubrique();
		__WD_local_Rubrique1.setNom("fotografies.fot_clave");
		__WD_local_Rubrique1.setAlias("fot_clave");
		__WD_local_Rubrique1.setNomFichier("fotografies");
		__WD_local_Rubrique1.setAliasFichier("fotografies");
		__WD_local_Expression1.ajouterElement(__WD_local_Rubrique1);
		WDDescRequeteWDR.Parametre __WD_local_Parametre1 = new WDDescRequeteWDR.Parametre();
		__WD_local_Parametre1.setNom("subclau");
		__WD_local_Expression1.ajouterElement(__WD_local_Parametre1);
		WDDescRequeteWDR.Where __WD_local_Where2 = new WDDescRequeteWDR.Where();
		__WD_local_Where2.ajouterElement(__WD_local_Expression1);
		__WD_local_Requete0.ajouterClause(__WD_local_Where2);
		return __WD_local_Requete0;
	}

}
