/*
 * Defines the string keys that name the editor's commands, menus and submenus, and two arrays that
 * gather them. Each field's value is the exact key text, and it can differ from the field name:
 * newDocument holds "NewWrite", print holds "DoPrint" and tableInsertRow holds "TableInsRow".
 * String keys compare by exact, case-sensitive text, so a key typed by hand must equal the value,
 * not the field name. allCommands lists the keys group by group, with each menu or submenu key
 * ahead of its items, and contextCommands picks twelve of them.
 */
package com.tf.write;

/**
 * Fields declared in an interface are implicitly public, static and final, so the modifiers
 * written on each line add nothing. Each value is a compile-time constant that javac copies into
 * the classes that read it, so changing a value means recompiling those classes too.
 */
public interface ActionCommands {

	/**
	 * These four keys are the field name with an upper-case first letter; in allCommands copy, cut
	 * and paste follow undo and redo in the Edit group, and selectAll follows clearContent.
	 */
	public static final String copy = "Copy";
	public static final String cut = "Cut";
	public static final String paste = "Paste";
	public static final String selectAll = "SelectAll";
	/**
	 * The value is "NewWrite", not the field name capitalized; no key here holds "NewDocument".
	 */
	public static final String newDocument = "NewWrite";
	public static final String open = "Open";
	/**
	 * close, like copy, paste, save and printDirect, is one of the twelve keys also listed in
	 * contextCommands.
	 */
	public static final String close = "Close";
	public static final String save = "Save";
	public static final String saveAs = "SaveAs";
	public static final String pageSetup = "PageSetup";
	/**
	 * print holds "DoPrint"; printDirect and printPreview are separate keys, and the File group of
	 * allCommands orders them printPreview, previewZoom, previewClose, print, printDirect.
	 */
	public static final String print = "DoPrint";
	public static final String printDirect = "PrintDirect";
	public static final String exit = "Exit";
	/**
	 * exitSecond holds the same text as exit. As equal compile-time constants they are one
	 * interned String, so exit == exitSecond is true, allCommands carries "Exit" at two adjacent
	 * positions, and a map keyed by these strings keeps one entry for both.
	 */
	public static final String exitSecond = "Exit";

	/**
	 * goTo holds "Goto" with a lower-case t, while goToToc holds "GoToTOC", so each spelling must
	 * be copied exactly; findPrevious and findNext, declared much lower, sit between find and
	 * replace in allCommands.
	 */
	public static final String undo = "Undo";
	public static final String redo = "Redo";
	public static final String clearFormat = "ClearFormat";
	public static final String clearContent = "ClearContent";
	public static final String find = "Find";
	public static final String replace = "Replace";
	public static final String goTo = "Goto";

	/**
	 * bookmark holds "BookMark" and insertHyperlink holds "DoHyperlink", neither matching its
	 * field name; both are in the Insert group of allCommands.
	 */
	public static final String bookmark = "BookMark";
	public static final String insertFile = "InsertFile";
	public static final String insertImage = "InsertImage";
	public static final String insertHyperlink = "DoHyperlink";

	/**
	 * font opens the Format group of allCommands right after menuFormat; paragraph follows the
	 * four character keys, and tab comes near the group's end before dropCap, ruby, autoFormat and
	 * style.
	 */
	public static final String font = "Font";
	public static final String paragraph = "Paragraph";
	public static final String tab = "Tab";

	/**
	 * allCommands lists the Tools group as menuTools, checkSpell, userDictionary, wordCount,
	 * autoCorrectOptions, preferences.
	 */
	public static final String checkSpell = "CheckSpell";
	public static final String autoCorrectOptions = "AutoCorrectOptions";

	/**
	 * tableMergeCells and tableSplitCells follow selectCell in the table-select run of
	 * allCommands, merge first, while tableProperties comes later between hideLine and
	 * tableInsertRow.
	 */
	public static final String tableSplitCells = "TableSplitCells";
	public static final String tableMergeCells = "TableMergeCells";
	public static final String tableProperties = "TableProperties";
	
	public static final String charBold = "CharBold";
	public static final String charItalic = "CharItalic";
	public static final String charUnderline = "CharUnderline";
	public static final String charColor = "CharColor";
	
	/**
	 * The list and indent keys belong to no menu group of allCommands; listNumbered, listBullet,
	 * increaseIndent and decreaseIndent appear together after the font toolbar keys.
	 */
	public static final String listNumbered = "ListNumbered";
	public static final String listBullet = "ListBullet";
	
	/**
	 * alignDistributed, declared much lower, is listed right after alignJustify, so allCommands
	 * holds the five alignments together, followed by the three line-spacing keys.
	 */
	public static final String alignLeft = "AlignLeft";
	public static final String alignCenter = "AlignCenter";
	public static final String alignRight = "AlignRight";
	public static final String alignJustify = "AlignJustify";
	
	/**
	 * "TableInsRow" and "TableInsCol" are separate keys from insertRowUp, insertRowDown,
	 * insertColumnLeft and insertColumnRight under menuTableInsert; tableCellAlign is likewise
	 * distinct from its Top, Center and Bottom variants.
	 */
	public static final String tableInsertRow = "TableInsRow";
	public static final String tableInsertColumn = "TableInsCol";
	public static final String tableCellAlign = "TableCellAlign";
	public static final String tableCellTopAlign = "TableCellTopAlign";
	public static final String tableCellCenterAlign = "TableCellCenterAlign";
	public static final String tableCellBottomAlign = "TableCellBottomAlign";
	
	public static final String previewZoom = "PreviewZoom";
	public static final String previewClose = "PreviewClose";
	
	public static final String singleLineSpacing = "SingleLineSpacing";
	public static final String oneAndHalfLineSpacing = "OneAndHalfLineSpacing";
	public static final String doubleLineSpacing = "DoubleLineSpacing";

	/**
	 * These keys, with drawTable, zoomSelect, documentZoom, viewNormal and viewPrintLayout, form a
	 * block after the Help group that has no leading menu key; paraListSelect is a different key
	 * from paragraphList.
	 */
	public static final String paraListSelect = "ParaListSelect";
	public static final String fontNameSelect = "FontNameSelect";
	public static final String fontSizeSelect = "FontSizeSelect";
	
	public static final String zoomSelect = "ZoomSelect";
	public static final String documentZoom = "DocumentZoom";
	
	public static final String viewNormal = "ViewNormal";
	public static final String viewPrintLayout = "ViewPrintLayout";
	
	/**
	 * In allCommands the menu keys open their groups in the order File, Edit, View, Insert,
	 * Format, Tools, Table, Window, Help, and each group's items run until the next menu key.
	 */
	public static final String menuFile = "MenuFile";
	public static final String menuEdit = "MenuEdit";
	public static final String menuView = "MenuView";
	public static final String menuInsert = "MenuInsert";
	public static final String menuFormat = "MenuFormat";
	public static final String menuTools = "MenuTools";
	public static final String menuTable = "MenuTable";
	public static final String menuWindow = "MenuWindow";
	public static final String menuHelp = "MenuHelp";
	/**
	 * menuFileRecent is listed in the File group and differs from recentFile ("RecentFile"), which
	 * sits near the end; menuClear heads the clear keys in the Edit group.
	 */
	public static final String menuFileRecent = "MenuFileRecent";
	public static final String menuClear = "MenuClear";
	/**
	 * Declared among the menu keys but listed in the File group: printPreview after pageSetup,
	 * documentInfo after sendAttachedMail.
	 */
	public static final String printPreview = "PrintPreview";
	public static final String documentInfo = "DocumentInfo";
	
	/**
	 * The values put ToolBar before the toolbar name ("ShowHideToolBarStandard") while the field
	 * names put it after, and showHideReviewingToolBar holds "ShowHideToolbarReviewing" with a
	 * lower-case b, so these values cannot be rebuilt from the field names.
	 */
	public static final String showHideStandardToolBar = "ShowHideToolBarStandard";
	public static final String showHideFormatToolBar = "ShowHideToolBarFormat";
	public static final String showHideTableToolBar = "ShowHideToolBarTable";
	public static final String showHideOutliningToolBar = "ShowHideToolBarOutlining";

	/**
	 * showHideRuler and showHideParaMark are in the View group of allCommands; showHideStatusBar
	 * and showHideAllMark are listed near the end after reference.
	 */
	public static final String showHideStatusBar = "ShowHideStatusBar";
	public static final String showHideRuler = "ShowHideRuler";
	public static final String showHideParaMark = "ShowHideParaMark";
	public static final String showHideAllMark = "ShowHideAllMark";
	
	/**
	 * In allCommands viewHeaderFooter is followed by insertPageNumber, insertNumberOfPages,
	 * formatPageNumber, insertTime, insertDate, linkToPrevious, switchBtnHeaderFooter,
	 * showPrevious, showNext and headerFooterClose; insertPageNumberFrame belongs to the Insert
	 * group instead.
	 */
	public static final String viewHeaderFooter = "ViewHeaderFooter";
	public static final String insertPageNumberFrame = "InsertPageNumberFrame";
	
	/**
	 * insertDateTime is one key; insertDate, insertTime, insertFieldDate and insertFieldTime are
	 * four more, each with its own value.
	 */
	public static final String insertDateTime = "InsertDateTime";
	public static final String insertSymbol = "InsertSymbol";
	
	/**
	 * The image keys sit together in the Insert group as insertImage, insertPicture,
	 * insertClipArt, drawingInsertFlickrImage, insertUnknownTag.
	 */
	public static final String insertPicture = "InsertPicture";
	public static final String insertClipArt = "InsertClipArt";
	public static final String insertUnknownTag = "InsertUnknownTag";
	
	public static final String paragraphList = "ParagraphList";
	
	public static final String wordCount = "WordCount";

	public static final String preferences = "Preferences";
	
	/**
	 * about is in neither allCommands nor contextCommands, so a pass over either array never meets
	 * "About"; help comes first after menuHelp.
	 */
	public static final String help = "Help";
	public static final String about = "About";
	public static final String recentFile = "RecentFile";
	public static final String style = "Style";
	public static final String viewWeb = "ViewWeb";
	public static final String viewLayout = "ViewLayout";
	/**
	 * menuTool ("MenuTool") and menuTools ("MenuTools") are one letter apart; allCommands lists
	 * menuTool alone between the Tools and Table groups.
	 */
	public static final String menuTool = "MenuTool";
	public static final String viewFootnotes = "ViewFootnotes";
	public static final String goToFootnote = "GoToFootnote";
	public static final String goToEndnote = "GoToEndnote";
	/**
	 * In the Insert group insertBreak is followed by pageBreak, columnBreak, softLineBreak and
	 * sectionBreak.
	 */
	public static final String insertBreak = "InsertBreak";
	/**
	 * insertFootnote is in the Insert group and also in contextCommands; changeFootnote is a
	 * separate key near the end.
	 */
	public static final String insertFootnote="InsertFootnote";
	public static final String noteOption = "NoteOption";
	public static final String textBoxHorizontal = "TextBoxHorizontal";
	public static final String textBoxVertical = "TextBoxVertical";
	public static final String outlineAndShade = "OutlineAndShade";
	public static final String insertColumn = "InsertColumn";
	public static final String styleTextbox = "StyleTextbox";
	/**
	 * drawTable is listed with the combo keys after the Help group, not in the Table group.
	 */
	public static final String drawTable = "DrawTable";
	
	/**
	 * Each table submenu key (menuTableInsert, menuTableDelete, menuTableSelect, menuAutoSet,
	 * menuChange) comes just before insertTable, deleteTable, selectTable, autoSetRow and
	 * changeToTable respectively.
	 */
	public static final String menuTableInsert = "MenuTableInsert";
	public static final String insertTable = "InsertTable";
	public static final String insertColumnLeft="InsertColumnLeft";
	public static final String insertColumnRight="InsertColumnRight";
	public static final String insertRowUp="InsertRowUp";
	public static final String insertRowDown="InsertRowDown";
	public static final String insertCell="InsertCell";

	public static final String menuTableDelete="MenuTableDelete";
	public static final String deleteTable="DeleteTable";
	public static final String deleteColumn = "DeleteColumn";
	public static final String deleteRow = "DeleteRow";
	public static final String deleteCell = "DeleteCell";
	
	public static final String menuTableSelect = "MenuTableSelect";
	public static final String selectTable = "SelectTable";
	public static final String selectColumn = "SelectColumn";
	public static final String selectRow = "SelectRow";
	public static final String selectCell = "SelectCell";
	public static final String splitTable = "SplitTable";
	
	/**
	 * drawDiagonal, though declared here, is listed near the end of allCommands, not after
	 * autoSetCol.
	 */
	public static final String menuAutoSet = "MenuAutoSet";
	public static final String autoSetRow = "AutoSetRow";
	public static final String autoSetCol = "AutoSetCol";
	public static final String repeatTableHeader = "RepeatTableHeader";
	public static final String drawDiagonal = "DrawDiagonal";
	
	public static final String menuChange = "MenuChange";
	public static final String changeToTable = "ChangeToTable";
	public static final String changeToText = "ChangeToText";
	/**
	 * hideLine precedes tableProperties in the Table group; arrangeAllWindow and selectWindow are
	 * the only items of the Window group.
	 */
	public static final String hideLine = "HideLine";
	public static final String arrangeAllWindow = "ArrangeAllWindow";
	public static final String selectWindow = "SelectWindow";
	public static final String findPrevious = "FindPrevious";
	public static final String findNext = "FindNext";
	public static final String pageBreak = "PageBreak";
	public static final String sectionBreak = "SectionBreak";
	public static final String columnBreak = "ColumnBreak";
	public static final String softLineBreak = "SoftLineBreak";
	/**
	 * insertPageNumberStyle and pageNumberDocument are listed together near the end, apart from
	 * insertPageNumber and insertPageNumberFrame; viewJs holds "ViewJS" with upper-case JS.
	 */
	public static final String insertPageNumberStyle = "InsertPageNumberStyle";
	public static final String pageNumberDocument="PageNumberDocument";
	public static final String viewJs = "ViewJS";
	public static final String increaseIndent = "IncreaseIndent";
	public static final String decreaseIndent = "DecreaseIndent";
	/**
	 * insertField, fieldUpdate and fieldSwitch are in the Insert group; fieldBlankInsert,
	 * insertSeparate and the field navigation keys are listed near the end.
	 */
	public static final String insertField = "InsertField";
	public static final String fieldUpdate = "FieldUpdate";
	public static final String fieldSwitch = "FieldSwitch";
	public static final String fieldBlankInsert = "FieldBlankInsert";
	public static final String insertSeparate = "InsertSeparate";
	public static final String reference = "Reference";
	public static final String caption = "Caption";
	public static final String crossReference = "CrossReference";
	public static final String indexAndTables = "IndexAndTables";
	
	public static final String fieldGoToNext = "FieldGoToNext";
	public static final String fieldGoToPrevious = "FieldGoToPrevious";
	public static final String fieldUnlink = "FieldUnlink";
	
	public static final String insertFieldDate = "InsertFieldDate";
	public static final String insertFieldTime = "InsertFieldTime";
	public static final String insertFieldPage = "InsertFieldPage";
	/**
	 * tableEqualWidth and tableEqualHeight are listed ahead of the outline keys rather than in the
	 * Table group.
	 */
	public static final String tableEqualWidth = "TableEqualWidth";
	public static final String tableEqualHeight = "TableEqualHeight";
	
	public static final String fieldShading = "FieldShading";
	public static final String fieldNumber = "FieldNumber";
	
	/**
	 * saveAsPdf holds "SaveAsPDF" with PDF in capitals and sits beside saveAsWebpage in the File
	 * group; insertCellAbove and insertCellToLeft are listed near the end, apart from insertCell.
	 */
	public static final String insertRand = "InsertRand";
	public static final String overwriteMode = "OverwriteMode";
	public static final String changeFootnote = "ChangeFootnote";
	public static final String alignDistributed = "AlignDistributed";
	public static final String insertCellAbove = "InsertCellAbove";
	public static final String insertCellToLeft = "InsertCellToLeft";
	public static final String macro1 = "Macro1";
	public static final String saveAsPdf = "SaveAsPDF";
	public static final String saveAsWebpage = "SaveAsWebpage";
	public static final String 	showHideDrawingToolBar = "ShowHideToolBarDrawing";
	
	public static final String dropCap = "DropCap";
	public static final String ruby = "Ruby";
	
	/**
	 * insertHeaderFooter is listed near the end, while the header and footer keys declared after
	 * it belong to the View group.
	 */
	public static final String refreshDocument = "RefreshDocument";
	public static final String assertFullHeaderFooter = "AssertFullHeaderFooter";
	public static final String insertHeaderFooter = "InsertHeaderFooter";
	public static final String insertNumberOfPages = "InsertNumberOfPages";
	public static final String formatPageNumber = "FormatPageNumber";
	public static final String insertDate = "InsertDate";
	public static final String insertTime = "InsertTime";
	public static final String linkToPrevious = "LinkToPrevious";
	/**
	 * The value "SwitchBTNHeaderNFooter" does not follow the field name, so it has to be matched
	 * exactly as written.
	 */
	public static final String switchBtnHeaderFooter = "SwitchBTNHeaderNFooter";
	public static final String showPrevious = "ShowPrevious";
	public static final String showNext = "ShowNext";
	/**
	 * allCommands orders the drawing keys drawingGroup, drawingUngroup, drawingOrder,
	 * drawingFrontText, drawingBehindText, drawingToFront, drawingToBack, drawingForward,
	 * drawingBackward, drawingCancel, drawingGrouping, drawingAddText, which is not the order
	 * declared here; autoShapes is listed on its own.
	 */
	public static final String autoShapes= "AutoShapes";
	public static final String drawingGrouping= "DrawingGrouping";
	public static final String drawingGroup= "DrawingGroup";
	public static final String drawingUngroup= "DrawingUngroup";
	public static final String drawingOrder= "DrawingOrder";
	public static final String drawingToFront= "DrawingToFront";
	public static final String drawingToBack= "DrawingToBack";
	public static final String drawingForward= "DrawingForward";
	public static final String drawingBackward= "DrawingBackward";
	public static final String drawingFrontText= "DrawingFrontText";
	public static final String drawingBehindText= "DrawingBehindText";
	public static final String drawingCancel= "DrawingCancel";
	public static final String drawingAddText= "DrawingAddText";
	/**
	 * drawingInsertFlickrImage belongs to the Insert group, not the drawing run, and
	 * sendAttachedMail to the File group after printDirect.
	 */
	public static final String drawingInsertFlickrImage = "DrawingInsertFlickrImage";
	public static final String sendAttachedMail = "SendAttachedMail";
	
	public static final String superscript = "Superscript";
	public static final String subscript = "Subscript";
	
	public static final String fieldLock = "FieldLock";
	public static final String fieldUnlock = "FieldUnlock";
	public static final String insertPageNumber = "InsertPageNumber";
	
	public static final String headerFooterClose = "HeaderFooterClose";
	public static final String deleteCellShiftUp = "DeleteCellShiftUp";
	public static final String deleteCellShiftLeft = "DeleteCellShiftLeft";
	
	/**
	 * allCommands lists these after tableEqualHeight as promoteHeading1, promote, outlineLevel,
	 * demote, demoteBodyText, updateToc, goToToc.
	 */
	public static final String promoteHeading1 = "PromoteHeading1";
	public static final String promote = "Promote";
	public static final String demote = "Demote";
	public static final String demoteBodyText = "DemoteBodyText";
	public static final String updateToc = "UpdateTOC";
	public static final String goToToc = "GoToTOC";
	public static final String outlineLevel = "OutlineLevel";
	
	public static final String increaseFont = "IncreaseFont";
	public static final String decreaseFont = "DecreaseFont";
	
	/**
	 * The help keys follow help in the Help group in declaration order up to helpRegisterCustomer;
	 * suggest is listed near the end.
	 */
	public static final String helpOnline = "HelpOnline";
   public static final String helpVisitWebsite = "HelpVisitWebsite";
	public static final String helpReleaseNotes = "HelpReleaseNotes";
   public static final String helpTechSupport = "HelpTechSupport";
   public static final String helpFeedback = "HelpFeedback";
   public static final String helpUpdates = "HelpUpdates";
   public static final String helpRegister = "HelpRegister";
   public static final String helpRegisterCustomer = "HelpRegisterCustomer";
   public static final String suggest = "Suggest";
   
   public static final String fnF5 = "FnF5";
   
   public static final String applyNormal = "ApplyNormal";
   public static final String applyHeading1 = "ApplyHeading1";
   public static final String applyHeading2 = "ApplyHeading2";
   public static final String applyHeading3 = "ApplyHeading3";
   
   /**
    * deleteBackWord holds "DeleteBackWord" with an upper-case W; both deletion keys are listed
    * near the end.
    */
   public static final String deleteBackWord = "DeleteBackWord";
   public static final String deleteWord = "DeleteWord";
   
   public static final String doubleUnderline = "DoubleUnderline";

   /**
    * These values end in "Toolbar" with a lower-case b, unlike the ShowHideToolBar keys;
    * pictureToolBar below has the same form.
    */
   public static final String fontToolBar = "FontToolbar";
   public static final String fontSizeToolBar = "FontSizeToolbar";
   public static final String styleToolBar = "StyleToolbar";
   public static final String symbolFont = "SymbolFont";
   public static final String viewFieldCodes = "ViewFieldCodes";
   
   /**
    * The hyperlink keys follow insertHyperlink in the Insert group in declaration order, just
    * before insertFile.
    */
   public static final String editHyperlink = "EditHyperlink";
   public static final String selectHyperlink = "SelectHyperlink";
   public static final String openHyperlink = "OpenHyperlink";
   public static final String copyHyperlink = "CopyHyperlink";
   public static final String removeHyperlink = "RemoveHyperlink";
   
	/**
	 * fullScreen ends the View group after markup; formatCopy, formatPaste, restartNumbering and
	 * continueNumbering are listed near the end.
	 */
	public static final String formatCopy = "FormatCopy";
	public static final String formatPaste = "FormatPaste";
	public static final String fullScreen = "FullScreen";
	public static final String pictureToolBar = "PictureToolbar";
	public static final String showHidePictureToolBar = "ShowHideToolBarPicture";
	public static final String restartNumbering = "RestartNumbering";
	public static final String continueNumbering = "ContinueNumbering";
	
	/**
	 * These three paste keys are in the Table group of allCommands and are also the last three
	 * entries of contextCommands.
	 */
	public static final String pasteCells = "PasteCells";
	public static final String pasteRows = "PasteRows";
	public static final String pasteAsNestedTable = "PasteAsNestedTable";
	public static final String showHideReviewingToolBar = "ShowHideToolbarReviewing";
	public static final String trackChanges = "TrackChanges";
	public static final String reviewingInsertComment = "ReviewingInsertComment";
	public static final String markup = "Markup";
	public static final String reviewingSelectDisplay = "ReviewingSelectDisplay";
	public static final String reviewingAcceptChange = "ReviewingAcceptChange";
	/**
	 * Each Shown key has a separate InDocument counterpart, and allCommands keeps each pair
	 * adjacent.
	 */
	public static final String reviewingAcceptAllChangesShown = "ReviewingAcceptAllChangesShown";
	public static final String reviewingAcceptAllChangesInDocument = "ReviewingAcceptAllChangesInDocument";
	public static final String reviewingRejectDelete = "ReviewingRejectDelete";
	public static final String reviewingRejectAllChangesShown = "ReviewingRejectAllChangesShown";
	public static final String reviewingRejectAllChangesInDocument = "ReviewingRejectAllChangesInDocument";
	public static final String reviewingDeleteAllCommentsShown = "ReviewingDeleteAllCommentsShown";
	public static final String reviewingDeleteAllCommentsInDocument = "ReviewingDeleteAllCommentsInDocument";
	public static final String reviewingPrevious = "ReviewingPrevious";
	public static final String reviewingNext = "ReviewingNext";
	public static final String reviewingPreviousChange = "ReviewingPreviousChange";
	public static final String reviewingNextChange = "ReviewingNextChange";
	public static final String reviewingPreviousComment = "ReviewingPreviousComment";
	public static final String reviewingNextComment = "ReviewingNextComment";
	public static final String reviewingPane = "ReviewingPane";
	public static final String reviewingAcceptOrRejectChanges = "ReviewingAcceptOrRejectChanges";
	
	/**
	 * menuReviewingShow follows reviewingSelectDisplay; the show keys come next in declaration
	 * order through reviewingShowBalloonsOnly, then reviewingPane and reviewingShowOptions.
	 */
	public static final String menuReviewingShow = "MenuReviewingShow";
	public static final String reviewingShowFinal = "ReviewingShowFinal";
	public static final String reviewingShowOriginal = "ReviewingShowOriginal";
	public static final String reviewingShowComments = "ReviewingShowComments";
	public static final String reviewingShowInsertionsDeletions = "ReviewingShowInsertionsDeletions";
	public static final String reviewingShowFormatting = "ReviewingShowFormatting";
	public static final String reviewingShowReviewers = "ReviewingShowReviewers";
	public static final String reviewingShowNoIcon = "ReviewingShowNoIcon";
	public static final String reviewingShowAllReviewers = "ReviewingShowAllReviewers";
	
	public static final String reviewingShowBalloons = "ReviewingShowBalloons";
	public static final String reviewingShowBalloonsAlways = "ReviewingShowBalloonsAlways";
	public static final String reviewingShowBalloonsNever = "ReviewingShowBalloonsNaver";
	public static final String reviewingShowBalloonsOnly = "ReviewingShowBalloonsOnly";
	public static final String reviewingShowOptions = "ReviewingShowOptions";
	/**
	 * insertComment is in neither array; reviewingInsertComment is the comment key that
	 * allCommands lists.
	 */
	public static final String insertComment = "InsertComment";
	public static final String autoFormat = "AutoFormat";
	public static final String editComment = "EditComment";
	public static final String deleteComment = "DeleteComment";
	
   /**
    * The six accept and reject keys are listed in these pairs, followed by
    * reviewingAcceptOrRejectChanges.
    */
   public static final String acceptInsertion = "AcceptInsertion";
   public static final String rejectInsertion = "RejectInsertion";

   public static final String acceptDeletion = "AcceptDeletion";
   public static final String rejectDeletion = "RejectDeletion";

   public static final String acceptFormatChange = "AcceptFormatChange";
   public static final String rejectFormatChange = "RejectFormatChange";
   public static final String userDictionary="UserDictionary";
   
	/**
	 * Groups the keys as the nine menus with their items, then combo and toolbar keys, lists and
	 * indents, outline, reviewing and drawing keys, and last the keys of no group. It holds "Exit"
	 * twice and lacks about and insertComment; the comma after doubleUnderline is legal Java and
	 * adds no element.
	 */
	public static final String allCommands[] = {
    	   menuFile, newDocument, open, close, save, saveAs, saveAsPdf, saveAsWebpage,
    	   pageSetup, printPreview, previewZoom, previewClose, print, printDirect, sendAttachedMail,
    	   documentInfo, menuFileRecent, exit, exitSecond, 
    	   
    	   menuEdit, undo, redo, copy, cut, paste, menuClear, clearFormat, clearContent,
    	   selectAll, find, findPrevious, findNext, replace, goTo, 
    	   
    	   menuView, showHideStandardToolBar, showHideFormatToolBar, showHideOutliningToolBar,
    	   showHideReviewingToolBar, showHideTableToolBar, showHideDrawingToolBar, showHidePictureToolBar,
    	   showHideRuler, showHideParaMark,
    	   viewHeaderFooter, insertPageNumber, insertNumberOfPages,formatPageNumber, insertTime, insertDate,
    	   linkToPrevious, switchBtnHeaderFooter, showPrevious, showNext, headerFooterClose, markup, fullScreen,
    	   
    	   menuInsert, insertBreak, pageBreak, columnBreak, softLineBreak, sectionBreak, 
    	   insertPageNumberFrame, insertDateTime, insertField, fieldUpdate, fieldSwitch, 
    	   insertSymbol, insertFootnote, goToFootnote, goToEndnote, noteOption, caption,	crossReference
    	   , indexAndTables, insertImage, insertPicture, insertClipArt, drawingInsertFlickrImage,insertUnknownTag
    	   , textBoxHorizontal, textBoxVertical, bookmark, insertHyperlink, editHyperlink, selectHyperlink, 
    	   openHyperlink, copyHyperlink, removeHyperlink, insertFile,
   
    	   menuFormat, font, charBold, charItalic, charUnderline, charColor, paragraph, alignLeft, 
    	   alignCenter, alignRight, alignJustify, alignDistributed, singleLineSpacing, oneAndHalfLineSpacing, 
    	   doubleLineSpacing, paragraphList, outlineAndShade, insertColumn, tab, dropCap,ruby,autoFormat, style, 
    	   
    	   menuTools, checkSpell, userDictionary, wordCount, autoCorrectOptions, preferences, 
    	   
    	   menuTool,
   
    	   menuTable,
    	   
    	   menuTableInsert, insertTable, insertColumnLeft, insertColumnRight, insertRowUp, insertRowDown,   
    	   insertCell,
    	   menuTableDelete, deleteTable, deleteColumn, deleteRow, deleteCell,  
    	   menuTableSelect, selectTable, selectColumn, selectRow, selectCell, tableMergeCells, tableSplitCells,  
    	   splitTable, 
    	   menuAutoSet,autoSetRow,autoSetCol,  
    	   repeatTableHeader, 
    	   menuChange,changeToTable,changeToText, 
    	   hideLine, tableProperties, tableInsertRow, tableInsertColumn,  
    	   tableCellAlign, tableCellTopAlign, tableCellCenterAlign, tableCellBottomAlign, 
    	   deleteCellShiftUp, deleteCellShiftLeft,
    	   pasteCells, pasteRows, pasteAsNestedTable,
    	   
    	   menuWindow, arrangeAllWindow, selectWindow, 
    	   
    	   
    	   menuHelp, help, helpOnline, helpVisitWebsite, helpReleaseNotes, helpTechSupport, helpFeedback, 
    	   helpUpdates, helpRegister, helpRegisterCustomer,
    	   
    	   paraListSelect, fontNameSelect, fontSizeSelect, drawTable, zoomSelect, documentZoom, viewNormal, 
    	   viewPrintLayout,
    	   
    	   fontToolBar, fontSizeToolBar, styleToolBar, increaseFont, decreaseFont, superscript, subscript, 
    	   
    	   listNumbered, listBullet, increaseIndent, decreaseIndent, 
    	   
    	   tableEqualWidth, tableEqualHeight, promoteHeading1, promote, outlineLevel, demote, demoteBodyText, 
    	   updateToc, goToToc,
    	   
    	   reviewingSelectDisplay, menuReviewingShow, reviewingShowFinal, reviewingShowOriginal, 
    	   reviewingShowComments, reviewingShowInsertionsDeletions, reviewingShowFormatting, reviewingShowReviewers, reviewingShowNoIcon, 
    	   reviewingShowAllReviewers, reviewingShowBalloons, reviewingShowBalloonsAlways, reviewingShowBalloonsNever,
    	   reviewingShowBalloonsOnly, reviewingPane, reviewingShowOptions, reviewingPrevious, reviewingNext, 
    	   reviewingAcceptChange, reviewingAcceptAllChangesShown, reviewingAcceptAllChangesInDocument, 
    	   reviewingRejectDelete, reviewingRejectAllChangesShown, reviewingRejectAllChangesInDocument, 
    	   reviewingDeleteAllCommentsShown, reviewingDeleteAllCommentsInDocument, 
    	   
    	   trackChanges, reviewingInsertComment, reviewingPreviousChange, reviewingNextChange,
    	   reviewingPreviousComment, reviewingNextComment, editComment, deleteComment,

    	   acceptInsertion, rejectInsertion, 
    	   acceptDeletion, rejectDeletion, 
    	   acceptFormatChange, rejectFormatChange, reviewingAcceptOrRejectChanges, 
    	   
    	   drawingGroup, drawingUngroup, drawingOrder, drawingFrontText, drawingBehindText,
    	   drawingToFront, drawingToBack, drawingForward, drawingBackward, drawingCancel, 
    	   drawingGrouping, drawingAddText,
   
    	   overwriteMode,
    	   recentFile, viewWeb, viewLayout, viewFootnotes, styleTextbox, insertRand,
    	   drawDiagonal, viewJs,insertHeaderFooter,reference, showHideStatusBar, showHideAllMark,
    	   fieldBlankInsert, insertSeparate,fieldGoToNext,fieldGoToPrevious,fieldUnlink,
    	   insertFieldDate, insertFieldTime, insertFieldPage,
    	   fieldShading, fieldNumber,fieldLock, fieldUnlock,
    	   changeFootnote,
    	   
    	   insertCellToLeft, insertCellAbove,
    	   macro1,
    	   refreshDocument,
    	   assertFullHeaderFooter,
    	   
    	   autoShapes,
    	   fnF5,
    	   applyNormal, applyHeading1, applyHeading2, applyHeading3,
    	   symbolFont,
    	   viewFieldCodes,
    	   formatCopy, formatPaste,
    	   restartNumbering, continueNumbering,
    	   suggest,
    	   insertPageNumberStyle, pageNumberDocument,

    	   deleteBackWord, deleteWord,
		   pictureToolBar,
		   doubleUnderline,
		};
	/**
	 * The first nine entries are sorted by field name, close through undo, and the three
	 * paste-table keys follow; every entry is also in allCommands.
	 */
	public static final String contextCommands[] = {
		close, copy, insertFootnote, insertTable, paste, printDirect, redo, save, undo,
		pasteCells, pasteRows, pasteAsNestedTable
		
	};
}
