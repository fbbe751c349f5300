package com.veltera.MP36.js;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;

public class TAB04_jsontest05 extends NativeFunction implements Script {

	// Selects which compiled function of the script this instance stands for
	private int _id;

	@Override
	public int getLanguageVersion() {
		return 0;
	}

	@Override
	public int getParamCount() {
		// Java matches the listed cases before default whatever their order, so default answers
		// only _id 0 and any id not listed.
		switch (_id) {
			default:
				return 0;
			case 2:
				return 1;
			case 3:
				return 1;
			case 4:
				return 1;
			case 5:
				return 1;
			case 1:
				return 0;
		}
	}

	@Override
	public int getParamAndVarCount() {
		// Each count bounds the indexes getParamOrVarName answers for that _id: 25 means names at
		// 0 through 24, and 10 means 0 through 9.
		switch (_id) {
			default:
				return 25;
			case 2:
				return 1;
			case 3:
				return 1;
			case 4:
				return 10;
			case 5:
				return 2;
			case 1:
				return 0;
		}
	}

	@Override
	public String getParamOrVarName(int i) {
		switch (_id) {
			default:
				switch (i) {
					// Index 0 reaches this default, so it yields "win", as does any index outside
					// 1 to 24.
					default:
						return "win";
					case 1:
						return "filename";
					case 2:
						return "urlpath";
					case 3:
						return "tempJSON";
					case 4:
						return "f";
					case 5:
						return "AccessNumberOriginal";
					case 6:
						return "AccessNumberInstall";
					case 7:
						return "contents";
					case 8:
						return "networkonline";
					case 9:
						return "alertdialogfff";
					case 10:
						return "tt";
					case 11:
						return "ttl";
					case 12:
						return "ttt";
					case 13:
						return "testjson";
					case 14:
						return "len";
					case 15:
						return "table";
					case 16:
						return "rows";
					case 17:
						return "stateheader";
					case 18:
						return "trphone";
					case 19:
						return "trstate";
					case 20:
						return "trcity";
					case 21:
						return "trtitle";
					case 22:
						return "i";
					case 23:
						return "tr";
					case 24:
						return "TheTable";
				}
			case 2:
				return "e";
			case 3:
				return "e";
			case 4:
				switch (i) {
					default:
						return "e";
					case 1:
						return "index";
					case 2:
						return "row";
					case 3:
						return "rowData";
					case 4:
						return "phonenum";
					case 5:
						return "zzstate";
					case 6:
						return "zzcity";
					case 7:
						return "zztitle";
					case 8:
						return "alertdialog";
					case 9:
						return "zresult";
				}
			case 5:
				switch (i) {
					default:
						return "e";
					case 1:
						return "accessnumberPhoneNumber";
				}
			// _id 1 declares no params or vars, so no index is valid and null is returned.
			case 1:
				return null;
		}
	}

	@Override
	public boolean getParamOrVarConst(int i) {

		switch (_id) {
			default:
				switch (i) {
					default:
						return false;
				}
			case 2:
				return false;
			case 3:
				return false;
			case 4:
				switch (i) {
					default:
						return false;
				}
			case 5:
				switch (i) {
					default:
						return false;
				}
			case 1:
				return false;
		}

	}

	@Override
	public String getFunctionName() {
		// Every _id gets the same empty name.
		switch (_id) {
			default:
				return "";
		}
	}
}
