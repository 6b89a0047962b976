/*
 * Describes a parameterised query to the query engine in two forms. One is the SQL text, which
 * selects five fotografies columns and filters on fot_trabaj. The other is a clause tree, built by
 * initArbre, that holds the same FROM and WHERE. File names and aliases are looked up by position,
 * and only position 0 exists. The raw resource id and its file name point to the same compiled
 * query.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes QRY_Fotografies_feina, which lists the fotografies rows of one job: those whose fot_trabaj
 * equals the parameter treball.
 */
public class GWDRQRY_Fotografies_feina extends WDDescRequeteWDR
{

	@Override
	public String getAliasFichier(int i)
	{
		// Only one file takes part, so only index 0 has an alias; every other index gives null.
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
		// Each column is aliased to its own name, so result rows carry fot_clave, fot_path,
		// fot_trabaj, fot_fecha and fot_hora.
		return " SELECT  fotografies.fot_clave AS fot_clave,  fotografies.fot_path AS fot_path,  fotografies.fot_trabaj AS fot_trabaj,  fotografies.fot_fecha AS fot_fecha,  fotografies.fot_hora AS fot_hora  FROM  fotografies  WHERE   fotografies.fot_trabaj = {treball#0}";
	}

	@Override
	public int getIdWDR()
	{
		// A generated Android resource id; it exists only if a raw file called
		// qry_fotografies_feina is packaged.
		return com.mycompany.logistica_transports.R.raw.qry_fotografies_feina;
	}

	@Override
	public String getNomFichier(int i)
	{
		// Same single-file rule as getAliasFichier: here the name equals the alias, and any index
		// other than 0 returns null.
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
		// Names the same raw resource that getIdWDR returns, so the two must change together.
		return "qry_fotografies_feina";
	}

	@Override
	public String getNomLogique()
	{
		// The name the query is known by in the rest of the project.
		return "QRY_Fotografies_feina";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre()
		throws WDInvalidSQLException
	{
		// This tree mirrors the FROM and WHERE parts of getCodeSQLOriginal. A change to the SQL text
		// needs the same change here.
		WDDescRequeteWDR.Fichier __WD_local_Fichier1 = new WDDescRequeteWDR.Fichier();
		__WD_local_Fichier1.setNom("fotografies");
		__WD_local_Fichier1.setAlias("fotografies");
		WDDescRequeteWDR.Requete __WD_local_Requete0 = new WDDescRequeteWDR.Requete(
			1);
		__WD_local_Requete0.ajouterClause(__WD_local_Fichier1);
		// The expression text uses {treball} with no suffix, unlike the SQL text.
		WDDescRequeteWDR.Expression __WD_local_Expression1 = new WDDescRequeteWDR.Expression(
			9,
			"=",
			"fotografies.fot_trabaj = {treball}");
		WDDescRequeteWDR.Rubrique __WD_local_Rubrique1 = new WDDescRequeteWDR.Rubrique();
		__WD_local_Rubrique1.setNom("fotografies.fot_trabaj");
		// The alias matches the column alias in the SELECT list.
		__WD_local_Rubrique1.setAlias("fot_trabaj");
		__WD_local_Rubrique1.setNomFichier("fotografies");
		__WD_local_Rubrique1.setAliasFichier("fotografies");
		__WD_local_Expression1.ajouterElement(__WD_local_Rubrique1);
		WDDescRequeteWDR.Parametre __WD_local_Parametre1 = new WDDescRequeteWDR.Parametre();
		// Must match the parameter name in the SQL text without its "#0" suffix.
		__WD_local_Parametre1.setNom("treball");
		__WD_local_Expression1.ajouterElement(__WD_local_Parametre1);
		WDDescRequeteWDR.Where __WD_local_Where2 = new WDDescRequeteWDR.Where();
		// The WHERE is added after the file clause, following the FROM-then-WHERE order of the SQL
		// text.
		__WD_local_Where2.ajouterElement(__WD_local_Expression1);
		__WD_local_Requete0.ajouterClause(__WD_local_Where2);
		return __WD_local_Requete0;
	}

}
