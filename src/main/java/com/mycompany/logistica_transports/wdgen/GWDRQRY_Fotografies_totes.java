/*
 * Describes an unfiltered query over the fotografies file that selects the same five columns as
 * QRY_Fotografies_feina. It has no WHERE and no parameter, so it runs without arguments. Its
 * clause tree holds only the file clause.
 */
package com.mycompany.logistica_transports.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes QRY_Fotografies_totes, which lists every fotografies row (every photo still pending).
 */
public class GWDRQRY_Fotografies_totes extends WDDescRequeteWDR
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
		// The columns match QRY_Fotografies_feina, so code that reads either result can use the
		// same column names.
		return " SELECT  fotografies.fot_clave AS fot_clave,  fotografies.fot_path AS fot_path,  fotografies.fot_trabaj AS fot_trabaj,  fotografies.fot_fecha AS fot_fecha,  fotografies.fot_hora AS fot_hora  FROM  fotografies";
	}

	@Override
	public int getIdWDR()
	{
		// Generated resource id for the raw file qry_fotografies_totes.
		return com.mycompany.logistica_transports.R.raw.qry_fotografies_totes;
	}

	@Override
	public String getNomFichier(int i)
	{
		// Only index 0 is named, the same as the alias; any other index gives null.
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
		return "qry_fotografies_totes";
	}

	@Override
	public String getNomLogique()
	{
		// The logical name the rest of the project uses to refer to this query.
		return "QRY_Fotografies_totes";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre()
		throws WDInvalidSQLException
	{
		// This tree mirrors the FROM part of getCodeSQLOriginal. A change to the SQL text needs the
		// same change here.
		WDDescRequeteWDR.Fichier __WD_local_Fichier1 = new WDDescRequeteWDR.Fichier();
		__WD_local_Fichier1.setNom("fotografies");
		__WD_local_Fichier1.setAlias("fotografies");
		WDDescRequeteWDR.Requete __WD_local_Requete0 = new WDDescRequeteWDR.Requete(
			1);
		// There is no WHERE clause to add, so the tree ends with the file clause.
		__WD_local_Requete0.ajouterClause(__WD_local_Fichier1);
		return __WD_local_Requete0;
	}

}
