package com.veltera.MP36.js;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;

public class TAB02_tab02 extends NativeFunction implements Script  {

    /**
     * Selects which function this instance answers for. Ids 1 to 15 are nested functions with no
     * variables; any other value, including the default 0, answers as the top-level script.
     */
    private int _id;

    /* Variable name per index */
    @Override
    public String getParamOrVarName(int index) {
        String retval=null;

        /* Only the top-level script (any '_id' outside 1..15)
         * declares variables; the nested functions have none.
         */
        switch (_id) {
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:
            // These ids answer null for every index, consistent with their count of zero.
            retval= null;
            break;
        default:
            // Slots 0 to 38 give 39 names. This must match the count returned by
            // getParamAndVarCount, so adding a name here means raising 39 there.
            switch(index) {
            case 1:
                retval= "screenwidth";           
                break;
            case 2:
                retval= "screenheight";           
                break;
            case 3:
                retval= "screengutters";          
                break;
            case 4:
                retval= "butspace";               
                break;
            case 5:
                retval= "butwidthstart";          
                break;
            case 6:
                retval= "butwidth";               
                break;
            case 7:
                retval= "butheight";              
                break;
            case 8:
                retval= "r1top";                  
                break;
            case 9:                                   
                retval= "r2top";                  
                break;
            case 10:
                retval= "r3top";                  
                break;
            case 11:
                retval= "r4top";                  
                break;
            case 12:
                retval= "r5top";                   
                break;
            case 13:
                retval= "c1";                      
                break;
            case 14:
                retval= "c2";                      
                break;
            case 15:
                retval= "c3";                      
                break;
            case 16:
                retval= "vplatformheight";      
                break;
            case 17:
                retval= "vplatformwidth";        
                break;
            case 18:
                retval= "accessnumberPhoneNumber";
                break;
            case 19:
                retval= "vtopline";               
                break;
            case 20:
                retval= "vtoplineheight";         
                break;
            case 21:
                retval= "diallabel";              
                break;
            case 22:
                retval= "bbdel";                  
                break;
            case 23:
                retval= "labelplatformHeight";   
                break;
            case 24:
                retval= "labelplatformWidth";   
                break;    
            case 25:
                retval= "bb01";                   
                break;
            case 26:
                retval= "bb02";                   
                break;
            case 27:
                retval= "bb03";                   
                break;
            case 28:
                retval= "bb04";                   
                break;
            case 29:
                retval= "bb05";                   
                break;
            case 30:
                retval= "bb06";                   
                break;
            case 31:
                retval= "bb07";                   
                break;
            case 32:
                retval= "bb08";                   
                break;
            case 33:
                retval= "bb09";                   
                break;
            case 34:
                retval= "bb10";                   
                break;
            case 35:
                retval= "bbstar";                 
                break;
            case 36:
                retval= "bbpound";                
                break;
            case 37:
                retval= "bbaddtofavs";            
                break;
            case 38:
                retval= "bbdial";                 
                break;
            default:
                // Every index outside 1..38 lands here, so slot 0 is "win" but so are -1 and 39.
                // Out-of-range indexes are never rejected.
                retval= "win";
                break;
            }
            break;
        }
        return retval;

    }


    /* Total number of vars and params */
    @Override
    public int getParamAndVarCount() {
        // This id range must stay the same as the one in getParamOrVarName. Otherwise a count and
        // its names disagree.
        switch (_id) {
        case 1:
            return 0;

        case 2:
            return 0;

        case 3:
            return 0;

        case 4:
            return 0;

        case 5:
            return 0;

        case 6:
            return 0;

        case 7:
            return 0;

        case 8:
            return 0;

        case 9:
            return 0;

        case 10:
            return 0;

        case 11:
            return 0;

        case 12:
            return 0;

        case 13:
            return 0;

        case 14:
            return 0;

        case 15:
            return 0;

        }
        //The top-level script holds all 39 variables
        return 39;
    }

    /* Number of formal params */
    @Override
    public int getParamCount() {
        // The empty switch gives every id zero formal parameters, so all 39 top-level slots count
        // as variables.
        switch (_id) {
        }
        return 0;
    }

    /* name of function */
    @Override
    public String getFunctionName() {
        // Every id, nested ones included, reports the empty name.
        switch (_id) {
        }
        return "";
    }

    /* Is the given param/var a constant? */
    @Override
    public boolean getParamOrVarConst(int index) {
        // No inner switch sets anything, so every case falls through to false.
        switch (_id) {
        case 1:
            switch (index) {
            }
            break;

        case 2:
            switch (index) {
            }
            break;

        case 3:
            switch (index) {
            }
            break;

        case 4:
            switch (index) {
            }
            break;

        case 5:
            switch (index) {
            }
            break;

        case 6:
            switch (index) {
            }
            break;

        case 7:
            switch (index) {
            }
            break;

        case 8:
            switch (index) {
            }
            break;

        case 9:
            switch (index) {
            }
            break;

        case 10:
            switch (index) {
            }
            break;

        case 11:
            switch (index) {
            }
            break;

        case 12:
            switch (index) {
            }
            break;

        case 13:
            switch (index) {
            }
            break;

        case 14:
            switch (index) {
            }
            break;

        case 15:
            switch (index) {
            }
            break;

        }
        // Every slot of every id, including indexes out of range, is reported as non-constant.
        return false;
    }

    /* Language version */
    @Override
    public int getLanguageVersion() {
        switch (_id) {
        }
        // Every id reports language version 0.
        return 0;
    }

}
